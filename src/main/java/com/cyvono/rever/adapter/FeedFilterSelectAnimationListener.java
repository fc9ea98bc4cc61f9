/*
 * Per-frame animation listener for a feed filter row. It forwards the adapter, view holder, filter
 * and ValueAnimator to FeedFilterRVAdapter.onBorderColorInUpdate.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class FeedFilterSelectAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FeedFilterRVAdapter feedFilterRVAdapter;
    public final FeedFilterRVAdapter.ViewHolder viewHolder;
    /**
     * The filter is fixed at construction, so every frame of one animation reports the same
     * filter.
     */
    public final FeedFilterRVAdapter.FeedFilter feedFilter;

    public FeedFilterSelectAnimationListener(FeedFilterRVAdapter feedFilterRVAdapter, FeedFilterRVAdapter.ViewHolder viewHolder, FeedFilterRVAdapter.FeedFilter feedFilter) {
        this.feedFilterRVAdapter = feedFilterRVAdapter;
        this.viewHolder = viewHolder;
        this.feedFilter = feedFilter;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Takes the same inputs as FeedFilterUpdateAnimationListener; only the target handler
        // differs, border-in here versus border-out there.
        FeedFilterRVAdapter.onBorderColorInUpdate(this.feedFilterRVAdapter, this.viewHolder, this.feedFilter, valueAnimator);
    }
}
