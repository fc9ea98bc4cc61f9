/*
 * When a Mapbox style finishes loading, this listener passes it straight to MapUtils.logLayers.
 */
package com.cyvono.rever.utils;

import com.mapbox.maps.Style;

public final class MapStyleInitListener implements Style.OnStyleLoaded {
    @Override
    public final void onStyleLoaded(Style style) {
        MapUtils.logLayers(style);
    }
}
