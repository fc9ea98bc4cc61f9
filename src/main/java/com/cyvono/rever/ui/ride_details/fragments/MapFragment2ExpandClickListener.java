package com.cyvono.rever.ui.ride_details.fragments;

import android.view.View;

/**
 * Forwards view clicks to RideDetailsMapFragment2.onExpandClick, passing the held fragment and the
 * clicked view.
 */
public final class MapFragment2ExpandClickListener implements View.OnClickListener {
    public final RideDetailsMapFragment2 fragment;

    public MapFragment2ExpandClickListener(RideDetailsMapFragment2 rideDetailsMapFragment2) {
        this.fragment = rideDetailsMapFragment2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RideDetailsMapFragment2.onExpandClick(this.fragment, view);
    }
}
