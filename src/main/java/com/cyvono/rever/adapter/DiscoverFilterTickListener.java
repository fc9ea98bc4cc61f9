/*
 * Called by a ValueAnimator on every frame; forwards the adapter, view holder and DiscoverFilter
 * captured at construction, plus the animator, to DiscoverFilterRVAdapter.animateFilterStroke.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class DiscoverFilterTickListener implements ValueAnimator.AnimatorUpdateListener {
    public final DiscoverFilterRVAdapter adapter;
    public final DiscoverFilterRVAdapter.ViewHolder vh;
    public final DiscoverFilterRVAdapter.DiscoverFilter df;
    public DiscoverFilterTickListener(DiscoverFilterRVAdapter adapter, DiscoverFilterRVAdapter.ViewHolder vh, DiscoverFilterRVAdapter.DiscoverFilter df) {
        this.adapter = adapter;
        this.vh = vh;
        this.df = df;
    }
    /**
     * One listener instance serves the whole animation, so the same filter and holder are passed
     * on each frame.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator anim) {
        DiscoverFilterRVAdapter.animateFilterStroke(adapter, vh, df, anim);
    }
}
