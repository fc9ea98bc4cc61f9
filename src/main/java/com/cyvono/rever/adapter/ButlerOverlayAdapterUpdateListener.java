/*
 * Animator update listener that holds an adapter and one of its view holders. On every frame the
 * ValueAnimator reports, it hands both, plus the animator, to the static
 * ButlerOverlayRVAdapter.applyAdapterAnimationUpdate.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class ButlerOverlayAdapterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ButlerOverlayRVAdapter adapter;
    public final ButlerOverlayRVAdapter.ViewHolder viewHolder;
    public ButlerOverlayAdapterUpdateListener(final ButlerOverlayRVAdapter adapter, final ButlerOverlayRVAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        ButlerOverlayRVAdapter.applyAdapterAnimationUpdate(adapter, viewHolder, valueAnimator);
    }
}
