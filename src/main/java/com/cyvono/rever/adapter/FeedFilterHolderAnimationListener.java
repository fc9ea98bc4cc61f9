/*
 * Per-frame animation listener that forwards its view holder and the ValueAnimator to
 * FeedFilterRVAdapter.onTitleColorUpdate.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class FeedFilterHolderAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FeedFilterRVAdapter.ViewHolder viewHolder;

    public FeedFilterHolderAnimationListener(FeedFilterRVAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // It holds no adapter or filter, so the handler works from the holder and the animator
        // alone.
        FeedFilterRVAdapter.onTitleColorUpdate(this.viewHolder, valueAnimator);
    }
}
