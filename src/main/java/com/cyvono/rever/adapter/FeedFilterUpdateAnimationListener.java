/*
 * Per-frame animation listener that sends the captured adapter, view holder and filter, together
 * with the ValueAnimator, to FeedFilterRVAdapter.onBorderColorOutUpdate.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class FeedFilterUpdateAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FeedFilterRVAdapter feedFilterRVAdapter;
    public final FeedFilterRVAdapter.ViewHolder viewHolder;
    /**
     * All three fields are final and captured once, so they do not change while the animation
     * runs.
     */
    public final FeedFilterRVAdapter.FeedFilter feedFilter;

    public FeedFilterUpdateAnimationListener(FeedFilterRVAdapter feedFilterRVAdapter, FeedFilterRVAdapter.ViewHolder viewHolder, FeedFilterRVAdapter.FeedFilter feedFilter) {
        this.feedFilterRVAdapter = feedFilterRVAdapter;
        this.viewHolder = viewHolder;
        this.feedFilter = feedFilter;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Counterpart of the border-in listener, with identical arguments and a different static
        // handler.
        FeedFilterRVAdapter.onBorderColorOutUpdate(this.feedFilterRVAdapter, this.viewHolder, this.feedFilter, valueAnimator);
    }
}
