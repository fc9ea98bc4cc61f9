/*
 * Per-frame animation listener that forwards its view holder and the ValueAnimator to
 * PoiOverlayRVAdapter.onDarkenFadeUpdate.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class PoiOverlayHolderAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Only the holder is captured, so no adapter reaches this handler.
     */
    public final PoiOverlayRVAdapter.ViewHolder viewHolder;

    public PoiOverlayHolderAnimationListener(PoiOverlayRVAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PoiOverlayRVAdapter.onDarkenFadeUpdate(this.viewHolder, valueAnimator);
    }
}
