/*
 * Animator update listener that passes each frame's ValueAnimator to
 * MapStyleRVAdapter.fadeInBorder, along with its adapter and view holder.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class MapStyleBorderFadeInListener implements ValueAnimator.AnimatorUpdateListener {
    public final MapStyleRVAdapter adapter;
    public final MapStyleRVAdapter.ViewHolder holder;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        MapStyleRVAdapter.fadeInBorder(this.adapter, this.holder, valueAnimator);
    }

    public MapStyleBorderFadeInListener(MapStyleRVAdapter mapStyleRVAdapter, MapStyleRVAdapter.ViewHolder viewHolder) {
        this.adapter = mapStyleRVAdapter;
        this.holder = viewHolder;
    }
}
