/*
 * Style-load listener that passes each loaded Style, with the captured presenter, to the static
 * ConnectedTrackPresenter.onStyleLoaded.
 */
package com.cyvono.rever.ui.main_connected.track;

import com.mapbox.maps.Style;

public final class SatelliteStyleLoadedListener implements Style.OnStyleLoaded {
    public final ConnectedTrackPresenter presenter;

    public SatelliteStyleLoadedListener(ConnectedTrackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // This only runs once the map has finished loading the style.
        ConnectedTrackPresenter.onStyleLoaded(this.presenter, style);
    }
}
