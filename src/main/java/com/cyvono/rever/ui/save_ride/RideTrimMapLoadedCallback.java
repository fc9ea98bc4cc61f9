/*
 * Google Maps load callback that holds a RideTrimActivity and the GoogleMap it belongs to. Once
 * the map finishes loading, it passes both to RideTrimActivity.initMap.
 */
package com.cyvono.rever.ui.save_ride;

public final class RideTrimMapLoadedCallback implements com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback {
    public final RideTrimActivity activity;
    public final com.google.android.gms.maps.GoogleMap map;

    public RideTrimMapLoadedCallback(RideTrimActivity activity, com.google.android.gms.maps.GoogleMap map) {
        this.activity = activity;
        this.map = map;
    }

    @Override
    public final void onMapLoaded() {
        RideTrimActivity.initMap(activity, map);
    }
}
