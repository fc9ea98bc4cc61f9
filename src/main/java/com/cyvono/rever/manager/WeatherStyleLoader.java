/*
 * Stateless Style.OnStyleLoaded callback that passes the loaded Style to
 * WeatherOverlayHelper.removeWeatherOverlayFromStyle.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

public final class WeatherStyleLoader implements Style.OnStyleLoaded {
    public WeatherStyleLoader() {
    }

    @Override
    public final void onStyleLoaded(Style style) {
        WeatherOverlayHelper.removeWeatherOverlayFromStyle(style);
    }
}
