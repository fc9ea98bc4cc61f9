/*
 * Bridges each ValueAnimator frame to the static RideDetailsMapFragment2.onPathAnimationUpdate,
 * handing over the fragment captured at construction together with the animator itself, so the
 * fragment reads the current animated value on every update.
 */
package com.cyvono.rever.ui.ride_details.fragments;

import android.animation.ValueAnimator;

public final class MapFragment2AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RideDetailsMapFragment2 fragment;

    public MapFragment2AnimatorUpdateListener(RideDetailsMapFragment2 rideDetailsMapFragment2) {
        this.fragment = rideDetailsMapFragment2;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        RideDetailsMapFragment2.onPathAnimationUpdate(this.fragment, valueAnimator);
    }
}
