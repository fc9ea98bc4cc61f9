/*
 * Relays Mapbox's style-loaded callback to the static RideDetailsMapFragment2.onStyleLoaded,
 * passing the fragment stored at construction and the Style that has just finished loading.
 */
package com.cyvono.rever.ui.ride_details.fragments;

import com.mapbox.maps.Style;

public final class StyleLoadedListener implements Style.OnStyleLoaded {
    public final RideDetailsMapFragment2 fragment;

    public StyleLoadedListener(RideDetailsMapFragment2 rideDetailsMapFragment2) {
        this.fragment = rideDetailsMapFragment2;
    }

    @Override // com.mapbox.maps.Style.OnStyleLoaded
    public final void onStyleLoaded(Style style) {
        RideDetailsMapFragment2.onStyleLoaded(this.fragment, style);
    }
}
