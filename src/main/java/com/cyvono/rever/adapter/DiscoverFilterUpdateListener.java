/*
 * Frame listener for a ValueAnimator that passes its fixed adapter, view holder and
 * DiscoverFilter, together with the animator, to DiscoverFilterRVAdapter.updateFilterStroke.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class DiscoverFilterUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DiscoverFilterRVAdapter adapter;
    public final DiscoverFilterRVAdapter.ViewHolder vh;
    public final DiscoverFilterRVAdapter.DiscoverFilter df;
    public DiscoverFilterUpdateListener(DiscoverFilterRVAdapter adapter, DiscoverFilterRVAdapter.ViewHolder vh, DiscoverFilterRVAdapter.DiscoverFilter df) {
        this.adapter = adapter;
        this.vh = vh;
        this.df = df;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator anim) {
        // The animator is passed through rather than a value, leaving the static method to read
        // what it needs from it.
        DiscoverFilterRVAdapter.updateFilterStroke(adapter, vh, df, anim);
    }
}
