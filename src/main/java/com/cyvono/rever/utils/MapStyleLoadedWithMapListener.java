/*
 * Style-load callback that holds an inner listener and a map. On load it passes them to
 * MapUtils.notifyStyleLoadedAndRelocate with the style, with the listener first and the map
 * second.
 */
package com.cyvono.rever.utils;

import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.Style;

public final class MapStyleLoadedWithMapListener implements Style.OnStyleLoaded {
    public final Style.OnStyleLoaded listener;
    public final MapboxMap map;

    public MapStyleLoadedWithMapListener(Style.OnStyleLoaded listener, MapboxMap map) {
        this.listener = listener;
        this.map = map;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        MapUtils.notifyStyleLoadedAndRelocate(listener, map, style);
    }
}
