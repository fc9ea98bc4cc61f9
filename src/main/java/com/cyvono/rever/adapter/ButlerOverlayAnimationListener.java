/*
 * Animator update listener with the same adapter and holder fields as its sibling. Each animation
 * frame goes to ButlerOverlayRVAdapter.applyOverlayAnimation instead, together with the animator
 * that fired.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class ButlerOverlayAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ButlerOverlayRVAdapter adapter;
    public final ButlerOverlayRVAdapter.ViewHolder viewHolder;
    public ButlerOverlayAnimationListener(final ButlerOverlayRVAdapter adapter, final ButlerOverlayRVAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        ButlerOverlayRVAdapter.applyOverlayAnimation(adapter, viewHolder, valueAnimator);
    }
}
