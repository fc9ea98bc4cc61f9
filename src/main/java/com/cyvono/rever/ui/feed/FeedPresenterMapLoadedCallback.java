/*
 * Google Maps OnMapLoadedCallback that stores a FeedPresenter and a GoogleMap. Because onMapLoaded
 * receives no map of its own, the stored map is passed with the presenter to
 * FeedPresenter.onMapLoaded.
 */
package com.cyvono.rever.ui.feed;

import com.google.android.gms.maps.GoogleMap;

public final class FeedPresenterMapLoadedCallback implements GoogleMap.OnMapLoadedCallback {
    public final FeedPresenter presenter;
    public final GoogleMap map;

    public FeedPresenterMapLoadedCallback(FeedPresenter feedPresenter, GoogleMap googleMap) {
        this.presenter = feedPresenter;
        this.map = googleMap;
    }

    @Override
    public void onMapLoaded() {
        FeedPresenter.onMapLoaded(this.presenter, this.map);
    }
}
