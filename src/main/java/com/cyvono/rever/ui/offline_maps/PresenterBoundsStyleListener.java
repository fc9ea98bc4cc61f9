/*
 * Waits for a Mapbox style to finish loading, then hands the captured presenter, the bounds given
 * at construction and the loaded style to OfflineMapsPresenter.flyToRegionBounds.
 */
package com.cyvono.rever.ui.offline_maps;

import com.mapbox.maps.CoordinateBounds;
import com.mapbox.maps.Style;

public final class PresenterBoundsStyleListener implements Style.OnStyleLoaded {
    public final OfflineMapsPresenter presenter;
    public final CoordinateBounds bounds;

    public PresenterBoundsStyleListener(OfflineMapsPresenter presenter, CoordinateBounds bounds) {
        this.presenter = presenter;
        this.bounds = bounds;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        OfflineMapsPresenter.flyToRegionBounds(presenter, bounds, style);
    }
}
