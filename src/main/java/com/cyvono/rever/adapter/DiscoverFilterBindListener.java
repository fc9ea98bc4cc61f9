/*
 * Per-frame update listener that hands the captured DiscoverFilterRVAdapter.ViewHolder and the
 * running ValueAnimator to DiscoverFilterRVAdapter.fadeTitleColor; it keeps no state besides the
 * holder.
 */
package com.cyvono.rever.adapter;

import android.animation.ValueAnimator;

public final class DiscoverFilterBindListener implements ValueAnimator.AnimatorUpdateListener {
    public final DiscoverFilterRVAdapter.ViewHolder vh;
    public DiscoverFilterBindListener(DiscoverFilterRVAdapter.ViewHolder vh) {
        this.vh = vh;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator anim) {
        DiscoverFilterRVAdapter.fadeTitleColor(vh, anim);
    }
}
