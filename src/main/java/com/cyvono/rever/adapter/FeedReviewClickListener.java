/*
 * Only the adapter and the holder reference are kept. Unlike the listeners that freeze a position,
 * no index or model object is captured here, so whatever the target reads from the holder is read
 * when the click happens.
 */
package com.cyvono.rever.adapter;

import android.view.View;

/**
 * Forwards clicks to FeedReviewsRecyclerAdapter.onItemClick, passing the captured holder itself
 * rather than a position.
 */
public final class FeedReviewClickListener implements View.OnClickListener {
    public final FeedReviewsRecyclerAdapter adapter;
    public final FeedReviewsRecyclerAdapter.ViewHolder viewHolder;
    public FeedReviewClickListener(final FeedReviewsRecyclerAdapter adapter, final FeedReviewsRecyclerAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(final View view) {
        FeedReviewsRecyclerAdapter.onItemClick(adapter, viewHolder, view);
    }
}
