/*
 * Style-loaded callback that passes the loaded map Style, together with the presenter captured at
 * construction, to TrackPresenter.onInstanceStyleLoaded.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.maps.Style;

// Style.OnStyleLoaded: public void onStyleLoaded(Style style)
public final class TrackPresenterInstanceStyleListener implements Style.OnStyleLoaded {
    public final TrackPresenter presenter;

    public TrackPresenterInstanceStyleListener(TrackPresenter trackPresenter) {
        this.presenter = trackPresenter;
    }

    @Override // com.mapbox.maps.Style.OnStyleLoaded
    public final void onStyleLoaded(Style style) {
        TrackPresenter.onInstanceStyleLoaded(this.presenter, style);
    }
}
