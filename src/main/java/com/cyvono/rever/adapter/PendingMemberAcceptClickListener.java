/*
 * Click handler that sends each click to CommunityMembersPendingAdapter.onDeclineClicked, along
 * with the pending-members adapter, position and CommunityMember it holds.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.CommunityMember;

public final class PendingMemberAcceptClickListener implements View.OnClickListener {
    public final CommunityMembersPendingAdapter adapter;
    public final int position;
    public final CommunityMember member;

    @Override
    public final void onClick(final View view) {
        CommunityMembersPendingAdapter.onDeclineClicked(this.adapter, this.position, this.member, view);
    }

    public PendingMemberAcceptClickListener(CommunityMembersPendingAdapter communityMembersPendingAdapter, int position, CommunityMember communityMember) {
        this.adapter = communityMembersPendingAdapter;
        this.position = position;
        this.member = communityMember;
    }
}
