/*
 * Forwards a click to FeedFilterRVAdapter.onFilterClick with the adapter, position, FeedFilter and
 * view holder fixed at construction, followed by the clicked view.
 */
package com.cyvono.rever.adapter;

import android.view.View;

public final class FeedFilterClickListener implements View.OnClickListener {
    public final FeedFilterRVAdapter adapter;
    /**
     * Not refreshed after construction, so it stays the index the filter had when this listener
     * was made.
     */
    public final int position;
    public final FeedFilterRVAdapter.FeedFilter filter;
    public final FeedFilterRVAdapter.ViewHolder vh;
    public FeedFilterClickListener(FeedFilterRVAdapter adapter, int position, FeedFilterRVAdapter.FeedFilter filter, FeedFilterRVAdapter.ViewHolder vh) {
        this.adapter = adapter;
        this.position = position;
        this.filter = filter;
        this.vh = vh;
    }
    @Override
    public final void onClick(View v) {
        FeedFilterRVAdapter.onFilterClick(adapter, position, filter, vh, v);
    }
}
