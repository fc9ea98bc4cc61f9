/*
 * Mapbox style-loaded callback that passes the captured presenter and the newly loaded style to
 * OfflineMapsPresenter.onSetStyleLoaded.
 */
package com.cyvono.rever.ui.offline_maps;

import com.mapbox.maps.Style;

public final class PresenterStyleLoadedListener implements Style.OnStyleLoaded {
    public final OfflineMapsPresenter presenter;

    public PresenterStyleLoadedListener(OfflineMapsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        OfflineMapsPresenter.onSetStyleLoaded(presenter, style);
    }
}
