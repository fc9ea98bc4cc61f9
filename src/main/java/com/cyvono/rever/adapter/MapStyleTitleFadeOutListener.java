/*
 * Per-frame ValueAnimator listener that passes the captured MapStyleRVAdapter.ViewHolder and the
 * animator to MapStyleRVAdapter.fadeOutTitle; it holds no other state.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class MapStyleTitleFadeOutListener implements ValueAnimator.AnimatorUpdateListener {
    public final MapStyleRVAdapter.ViewHolder vh;
    public MapStyleTitleFadeOutListener(MapStyleRVAdapter.ViewHolder vh) {
        this.vh = vh;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator anim) {
        MapStyleRVAdapter.fadeOutTitle(vh, anim);
    }
}
