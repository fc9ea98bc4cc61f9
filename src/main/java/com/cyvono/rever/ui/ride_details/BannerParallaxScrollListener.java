/*
 * Parallax scroll listener that lets the activity decide how each scroll is handled: it forwards
 * the scroll delta and current scroll position with the stored activity and returns the activity's
 * Pair unchanged.
 */
package com.cyvono.rever.ui.ride_details;

import android.util.Pair;

import com.cyvono.rever.utils.ParallaxScrollView;

public final class BannerParallaxScrollListener implements ParallaxScrollView.Listener {
    public final RideDetailsActivity activity;

    public BannerParallaxScrollListener(RideDetailsActivity rideDetailsActivity) {
        this.activity = rideDetailsActivity;
    }

    @Override // com.cyvono.rever.utils.ParallaxScrollView.Listener
    public final Pair interceptScroll(int deltaY, int scrollY) {
        return RideDetailsActivity.handleInterceptScroll(this.activity, deltaY, scrollY);
    }
}
