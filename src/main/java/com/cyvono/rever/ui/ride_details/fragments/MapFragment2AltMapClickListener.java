/*
 * Adapts a Mapbox map click into a call to the static RideDetailsMapFragment2.onRefreshMapClick,
 * passing the fragment held since construction and the clicked Point, and returns that call's
 * boolean to the gestures plugin unchanged.
 */
package com.cyvono.rever.ui.ride_details.fragments;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;

public final class MapFragment2AltMapClickListener implements OnMapClickListener {
    public final RideDetailsMapFragment2 fragment;

    public MapFragment2AltMapClickListener(RideDetailsMapFragment2 rideDetailsMapFragment2) {
        this.fragment = rideDetailsMapFragment2;
    }

    @Override // com.mapbox.maps.plugin.gestures.OnMapClickListener
    public final boolean onMapClick(Point point) {
        return RideDetailsMapFragment2.onRefreshMapClick(this.fragment, point);
    }
}
