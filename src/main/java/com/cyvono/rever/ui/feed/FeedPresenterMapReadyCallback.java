/*
 * OnMapReadyCallback that holds one FeedPresenter. When the map is ready, it passes the delivered
 * GoogleMap, together with that presenter, to FeedPresenter.onMapReady.
 */
package com.cyvono.rever.ui.feed;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

public final class FeedPresenterMapReadyCallback implements OnMapReadyCallback {
    public final FeedPresenter presenter;

    public FeedPresenterMapReadyCallback(FeedPresenter feedPresenter) {
        this.presenter = feedPresenter;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        FeedPresenter.onMapReady(this.presenter, googleMap);
    }
}
