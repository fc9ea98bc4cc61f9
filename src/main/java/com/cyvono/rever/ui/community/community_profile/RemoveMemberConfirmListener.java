/*
 * Carries the fragment and the chosen CommunityMember into a dialog button callback. Confirming
 * passes both of them, along with the dialog and the clicked button index, to
 * CommunityMembersFragment.onRemoveConfirmed.
 */
package com.cyvono.rever.ui.community.community_profile;

import android.content.DialogInterface;

import com.cyvono.rever.data.model.CommunityMember;

public final class RemoveMemberConfirmListener implements DialogInterface.OnClickListener {
    public final CommunityMembersFragment fragment;
    public final CommunityMember member;

    public RemoveMemberConfirmListener(CommunityMembersFragment communityMembersFragment, CommunityMember communityMember) {
        this.fragment = communityMembersFragment;
        this.member = communityMember;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        CommunityMembersFragment.onRemoveConfirmed(this.fragment, this.member, dialogInterface, i);
    }
}
