/*
 * Passes each map click point to TrackPresenter.handleMapClick with the captured presenter and
 * returns its boolean unchanged to the Mapbox gesture plugin.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;

// Forwards map clicks to TrackPresenter.
public final class TrackPresenterMapClickListener implements OnMapClickListener {

    public final TrackPresenter presenter;

    public TrackPresenterMapClickListener(TrackPresenter trackPresenter) {
        this.presenter = trackPresenter;
    }

    @Override
    public final boolean onMapClick(Point point) {
        return TrackPresenter.handleMapClick(this.presenter, point);
    }
}
