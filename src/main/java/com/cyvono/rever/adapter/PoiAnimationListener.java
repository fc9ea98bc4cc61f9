/*
 * Animator update listener that forwards its captured POI view holder and each animation frame to
 * the static PoiOverlayRVAdapter.applyTitleColorFadeIn.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class PoiAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final PoiOverlayRVAdapter.ViewHolder viewHolder;
    public PoiAnimationListener(final PoiOverlayRVAdapter.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        PoiOverlayRVAdapter.applyTitleColorFadeIn(viewHolder, valueAnimator);
    }
}
