/*
 * Per-frame animation listener that forwards the adapter, view holder and ValueAnimator to
 * PoiOverlayRVAdapter.onColorFadeUpdate.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class PoiOverlayViewHolderAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Kept so the static handler receives the adapter instance alongside the holder.
     */
    public final PoiOverlayRVAdapter poiOverlayRVAdapter;
    public final PoiOverlayRVAdapter.ViewHolder viewHolder;

    public PoiOverlayViewHolderAnimationListener(PoiOverlayRVAdapter poiOverlayRVAdapter, PoiOverlayRVAdapter.ViewHolder viewHolder) {
        this.poiOverlayRVAdapter = poiOverlayRVAdapter;
        this.viewHolder = viewHolder;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Called once per animation frame while the animator runs.
        PoiOverlayRVAdapter.onColorFadeUpdate(this.poiOverlayRVAdapter, this.viewHolder, valueAnimator);
    }
}
