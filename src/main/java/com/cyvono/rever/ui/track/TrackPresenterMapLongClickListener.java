/*
 * Passes each map long-press point to TrackPresenter.handleMapLongClick with the captured
 * presenter and returns its boolean unchanged to the Mapbox gesture plugin.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.gestures.OnMapLongClickListener;

// Forwards map long clicks to TrackPresenter.
public final class TrackPresenterMapLongClickListener implements OnMapLongClickListener {

    public final TrackPresenter presenter;

    public TrackPresenterMapLongClickListener(TrackPresenter trackPresenter) {
        this.presenter = trackPresenter;
    }

    @Override
    public final boolean onMapLongClick(Point point) {
        return TrackPresenter.handleMapLongClick(this.presenter, point);
    }
}
