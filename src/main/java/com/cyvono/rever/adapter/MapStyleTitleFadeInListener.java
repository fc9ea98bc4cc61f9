/*
 * Animator update listener that passes each frame's ValueAnimator and the stored view holder to
 * MapStyleRVAdapter.fadeInTitle.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class MapStyleTitleFadeInListener implements ValueAnimator.AnimatorUpdateListener {
    public final MapStyleRVAdapter.ViewHolder holder;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        MapStyleRVAdapter.fadeInTitle(this.holder, valueAnimator);
    }

    public MapStyleTitleFadeInListener(MapStyleRVAdapter.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }
}
