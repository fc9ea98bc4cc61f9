/*
 * Animator update listener that keeps only a view holder and no adapter. It forwards that holder
 * and the animator on every frame to ButlerOverlayRVAdapter.applyHolderAnimationUpdate.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class ButlerOverlayHolderUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ButlerOverlayRVAdapter.ViewHolder viewHolder;
    public ButlerOverlayHolderUpdateListener(final ButlerOverlayRVAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        ButlerOverlayRVAdapter.applyHolderAnimationUpdate(viewHolder, valueAnimator);
    }
}
