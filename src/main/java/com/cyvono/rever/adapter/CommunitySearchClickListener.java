package com.cyvono.rever.adapter;

import android.view.View;

import com.cyvono.rever.data.model.Community;

/**
 * Routes clicks to the adapter's onCommunityClicked with the search adapter and Community
 * captured at construction.
 */
public final class CommunitySearchClickListener implements View.OnClickListener {
    public final CommunitySearchAdapter adapter;
    public final Community community;

    @Override
    public final void onClick(final View view) {
        CommunitySearchAdapter.onCommunityClicked(this.adapter, this.community, view);
    }

    public CommunitySearchClickListener(CommunitySearchAdapter communitySearchAdapter, Community community) {
        this.adapter = communitySearchAdapter;
        this.community = community;
    }
}
