/*
 * Click handler that sends each click to CommunityMembersPendingAdapter.onAcceptClicked, along
 * with the pending-members adapter, position and CommunityMember it holds.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.CommunityMember;

public final class PendingMemberClickListener implements View.OnClickListener {
    public final CommunityMembersPendingAdapter adapter;
    /**
     * Set once when the listener is built, so it holds the row's index at that moment.
     */
    public final int position;
    public final CommunityMember member;

    @Override
    public final void onClick(final View view) {
        CommunityMembersPendingAdapter.onAcceptClicked(this.adapter, this.position, this.member, view);
    }

    public PendingMemberClickListener(CommunityMembersPendingAdapter communityMembersPendingAdapter, int position, CommunityMember communityMember) {
        this.adapter = communityMembersPendingAdapter;
        this.position = position;
        this.member = communityMember;
    }
}
