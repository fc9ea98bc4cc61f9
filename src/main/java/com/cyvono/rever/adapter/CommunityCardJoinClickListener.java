/*
 * Join-button listener for a community card. It stores the adapter, list position and community
 * when created, and on click forwards them with the view to CommunityCardAdapter.onJoinClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Community;

public final class CommunityCardJoinClickListener implements View.OnClickListener {
    public final CommunityCardAdapter communityCardAdapter;
    /**
     * The position is fixed when the listener is built and does not follow later moves of the
     * item.
     */
    public final int position;
    public final Community community;

    public CommunityCardJoinClickListener(CommunityCardAdapter communityCardAdapter, int position, Community community) {
        this.communityCardAdapter = communityCardAdapter;
        this.position = position;
        this.community = community;
    }

    @Override
    public final void onClick(View view) {
        CommunityCardAdapter.onJoinClick(this.communityCardAdapter, this.position, this.community, view);
    }
}
