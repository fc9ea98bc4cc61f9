/*
 * Animator update listener that passes each frame's ValueAnimator to
 * WeatherOverlayRVAdapter.fadeInBorder, along with its adapter and view holder.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class WeatherOverlayAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final WeatherOverlayRVAdapter adapter;
    public final WeatherOverlayRVAdapter.ViewHolder holder;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        WeatherOverlayRVAdapter.fadeInBorder(this.adapter, this.holder, valueAnimator);
    }

    public WeatherOverlayAnimationListener(WeatherOverlayRVAdapter weatherOverlayRVAdapter, WeatherOverlayRVAdapter.ViewHolder viewHolder) {
        this.adapter = weatherOverlayRVAdapter;
        this.holder = viewHolder;
    }
}
