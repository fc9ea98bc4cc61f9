/*
 * Animator update listener that passes each frame's ValueAnimator to
 * MapStyleRVAdapter.fadeOutBorder, along with its adapter and view holder.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class MapStyleBorderFadeOutListener implements ValueAnimator.AnimatorUpdateListener {
    public final MapStyleRVAdapter adapter;
    public final MapStyleRVAdapter.ViewHolder holder;

    @Override
    public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
        MapStyleRVAdapter.fadeOutBorder(this.adapter, this.holder, valueAnimator);
    }

    public MapStyleBorderFadeOutListener(MapStyleRVAdapter mapStyleRVAdapter, MapStyleRVAdapter.ViewHolder viewHolder) {
        this.adapter = mapStyleRVAdapter;
        this.holder = viewHolder;
    }
}
