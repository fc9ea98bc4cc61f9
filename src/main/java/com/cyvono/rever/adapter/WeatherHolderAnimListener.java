/*
 * Animator update listener that passes each frame's ValueAnimator and the stored view holder to
 * WeatherOverlayRVAdapter.fadeInTitle.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class WeatherHolderAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final WeatherOverlayRVAdapter.ViewHolder holder;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        WeatherOverlayRVAdapter.fadeInTitle(this.holder, valueAnimator);
    }

    public WeatherHolderAnimListener(WeatherOverlayRVAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }
}
