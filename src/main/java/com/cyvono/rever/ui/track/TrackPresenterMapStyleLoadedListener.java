/*
 * Called by Mapbox once a style has loaded; passes the captured presenter and flag plus the loaded
 * Style to TrackPresenter.onMapStyleLoaded, in that argument order.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.maps.Style;

public final class TrackPresenterMapStyleLoadedListener implements Style.OnStyleLoaded {
    public final TrackPresenter presenter;
    /**
     * Passed through unchanged; this class never reads it itself.
     */
    public final boolean flag;

    public TrackPresenterMapStyleLoadedListener(TrackPresenter presenter, boolean flag) {
        this.presenter = presenter;
        this.flag = flag;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        TrackPresenter.onMapStyleLoaded(this.presenter, this.flag, style);
    }
}
