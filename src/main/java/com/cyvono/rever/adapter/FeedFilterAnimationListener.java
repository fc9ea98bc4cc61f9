/*
 * Animation update listener that, on each frame of its ValueAnimator, passes the row's view holder
 * and the animator to FeedFilterRVAdapter.onTitleStateUpdate.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class FeedFilterAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FeedFilterRVAdapter.ViewHolder viewHolder;

    public FeedFilterAnimationListener(FeedFilterRVAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator carries the current animated value and fraction.
        FeedFilterRVAdapter.onTitleStateUpdate(this.viewHolder, valueAnimator);
    }
}
