/*
 * Style-load callback that wraps a map and an inner listener. When the style is loaded, it passes
 * all three to MapUtils.notifyIfStyleValid and leaves the handling there.
 */
package com.cyvono.rever.utils;

import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.Style;

public final class MapStyleLoadedListener implements Style.OnStyleLoaded {
    public final MapboxMap map;
    public final Style.OnStyleLoaded listener;

    public MapStyleLoadedListener(MapboxMap map, Style.OnStyleLoaded listener) {
        this.map = map;
        this.listener = listener;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        MapUtils.notifyIfStyleValid(map, listener, style);
    }
}
