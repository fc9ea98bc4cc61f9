/*
 * Per-frame animation listener for a POI overlay row. It sends the adapter, view holder and
 * ValueAnimator to PoiOverlayRVAdapter.onColorFadeInUpdate.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class PoiOverlayAdapterAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final PoiOverlayRVAdapter poiOverlayRVAdapter;
    public final PoiOverlayRVAdapter.ViewHolder viewHolder;

    public PoiOverlayAdapterAnimationListener(PoiOverlayRVAdapter poiOverlayRVAdapter, PoiOverlayRVAdapter.ViewHolder viewHolder) {
        this.poiOverlayRVAdapter = poiOverlayRVAdapter;
        this.viewHolder = viewHolder;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Same inputs as PoiOverlayViewHolderAnimationListener; only the handler differs,
        // onColorFadeInUpdate here versus onColorFadeUpdate there.
        PoiOverlayRVAdapter.onColorFadeInUpdate(this.poiOverlayRVAdapter, this.viewHolder, valueAnimator);
    }
}
