/*
 * Forwards a click from the pending-members screen to
 * CommunityPendingMembersFragment.onToolbarNavigationClick, handing over the fragment captured at
 * construction together with the clicked view.
 */
package com.cyvono.rever.ui.community.community_profile;

import android.view.View;

public final class CommunityPendingMembersNavClickListener implements View.OnClickListener {
    public final CommunityPendingMembersFragment fragment;

    public CommunityPendingMembersNavClickListener(CommunityPendingMembersFragment communityPendingMembersFragment) {
        this.fragment = communityPendingMembersFragment;
    }

    @Override
    public final void onClick(View view) {
        CommunityPendingMembersFragment.onToolbarNavigationClick(this.fragment, view);
    }
}
