/*
 * On each frame of a ValueAnimator, calls DiscoverFilterRVAdapter.updateTitleColor with the
 * captured view holder and the animator, so the static method gets the animator itself.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class DiscoverFilterAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final DiscoverFilterRVAdapter.ViewHolder vh;
    public DiscoverFilterAnimationListener(DiscoverFilterRVAdapter.ViewHolder vh) {
        this.vh = vh;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator anim) {
        DiscoverFilterRVAdapter.updateTitleColor(vh, anim);
    }
}
