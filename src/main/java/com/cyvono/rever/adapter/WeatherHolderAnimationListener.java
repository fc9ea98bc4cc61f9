/*
 * Animator update listener that passes each frame's ValueAnimator and the stored view holder to
 * WeatherOverlayRVAdapter.fadeOutTitle.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class WeatherHolderAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final WeatherOverlayRVAdapter.ViewHolder holder;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        WeatherOverlayRVAdapter.fadeOutTitle(this.holder, valueAnimator);
    }

    public WeatherHolderAnimationListener(WeatherOverlayRVAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }
}
