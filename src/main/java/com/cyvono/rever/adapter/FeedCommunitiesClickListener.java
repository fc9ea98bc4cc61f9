/*
 * Click listener for a community row in the feed. It passes the adapter, the row's view holder and
 * the clicked view to FeedCommunitiesRecyclerAdapter.onCommunityClick.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class FeedCommunitiesClickListener implements View.OnClickListener {
    public final FeedCommunitiesRecyclerAdapter feedCommunitiesRecyclerAdapter;
    /**
     * No community object is captured; the holder is the handler's only link to the clicked row.
     */
    public final FeedCommunitiesRecyclerAdapter.ViewHolder viewHolder;

    public FeedCommunitiesClickListener(FeedCommunitiesRecyclerAdapter feedCommunitiesRecyclerAdapter, FeedCommunitiesRecyclerAdapter.ViewHolder viewHolder) {
        this.feedCommunitiesRecyclerAdapter = feedCommunitiesRecyclerAdapter;
        this.viewHolder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FeedCommunitiesRecyclerAdapter.onCommunityClick(this.feedCommunitiesRecyclerAdapter, this.viewHolder, view);
    }
}
