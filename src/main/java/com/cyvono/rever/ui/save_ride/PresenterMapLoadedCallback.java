/*
 * Google Maps load callback that captures a presenter and the GoogleMap it was registered on. Once
 * the map reports that it has finished loading, it calls SaveRidePresenter.onMapReady with both.
 */
package com.cyvono.rever.ui.save_ride;

public final class PresenterMapLoadedCallback implements com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback {
    public final SaveRidePresenter presenter;
    public final com.google.android.gms.maps.GoogleMap map;

    public PresenterMapLoadedCallback(SaveRidePresenter presenter, com.google.android.gms.maps.GoogleMap map) {
        this.presenter = presenter;
        this.map = map;
    }

    @Override
    public final void onMapLoaded() {
        SaveRidePresenter.onMapReady(presenter, map);
    }
}
