/*
 * Mapbox style-loaded callback that passes the captured presenter and the loaded style to
 * OfflineMapsPresenter.onInitialStyleLoaded.
 */
package com.cyvono.rever.ui.offline_maps;

import com.mapbox.maps.Style;

public final class PresenterStyleListener implements Style.OnStyleLoaded {
    public final OfflineMapsPresenter presenter;

    public PresenterStyleListener(OfflineMapsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        OfflineMapsPresenter.onInitialStyleLoaded(presenter, style);
    }
}
