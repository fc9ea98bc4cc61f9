/*
 * Click listener for opening a community card. It forwards the captured adapter, position and
 * community, plus the clicked view, to CommunityCardAdapter.onCommunityClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Community;

public final class CommunityViewClickListener implements View.OnClickListener {
    public final CommunityCardAdapter communityCardAdapter;
    public final int position;
    public final Community community;

    public CommunityViewClickListener(CommunityCardAdapter communityCardAdapter, int position, Community community) {
        this.communityCardAdapter = communityCardAdapter;
        this.position = position;
        this.community = community;
    }

    @Override
    public final void onClick(View view) {
        // Takes the same three values as the join listener but calls the community handler instead
        // of the join handler.
        CommunityCardAdapter.onCommunityClick(this.communityCardAdapter, this.position, this.community, view);
    }
}
