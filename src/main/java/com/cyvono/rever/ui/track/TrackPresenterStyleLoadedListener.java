/*
 * Style-loaded callback that forwards the loaded map Style to the static
 * TrackPresenter.onStyleLoaded without any presenter instance.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.maps.Style;

// Style.OnStyleLoaded: public void onStyleLoaded(Style style)
public final class TrackPresenterStyleLoadedListener implements Style.OnStyleLoaded {
    @Override
    public final void onStyleLoaded(Style style) {
        TrackPresenter.onStyleLoaded(style);
    }
}
