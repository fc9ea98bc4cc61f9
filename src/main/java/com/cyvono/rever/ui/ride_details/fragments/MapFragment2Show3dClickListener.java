package com.cyvono.rever.ui.ride_details.fragments;

import android.view.View;

/**
 * Forwards view clicks to RideDetailsMapFragment2.onShow3dClick, passing the held fragment and the
 * clicked view.
 */
public final class MapFragment2Show3dClickListener implements View.OnClickListener {
    public final RideDetailsMapFragment2 fragment;

    public MapFragment2Show3dClickListener(RideDetailsMapFragment2 rideDetailsMapFragment2) {
        this.fragment = rideDetailsMapFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RideDetailsMapFragment2.onShow3dClick(this.fragment, view);
    }
}
