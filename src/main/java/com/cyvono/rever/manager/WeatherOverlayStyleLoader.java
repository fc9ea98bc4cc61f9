/*
 * Style.OnStyleLoaded callback that carries a prebuilt RasterSource, a RasterLayer and the helper,
 * and on style load hands them with the Style to WeatherOverlayHelper.addWeatherLayerToStyle.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;
import com.mapbox.maps.extension.style.layers.generated.RasterLayer;
import com.mapbox.maps.extension.style.sources.generated.RasterSource;

public final class WeatherOverlayStyleLoader implements Style.OnStyleLoaded {
    public final RasterSource source;
    public final RasterLayer layer;
    public final WeatherOverlayHelper helper;

    public WeatherOverlayStyleLoader(final RasterSource source, final RasterLayer layer, final WeatherOverlayHelper helper) {
        this.source = source;
        this.layer = layer;
        this.helper = helper;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // Argument order here is source, layer, helper, then style, unlike the helper-first order
        // used by the other loaders.
        WeatherOverlayHelper.addWeatherLayerToStyle(this.source, this.layer, this.helper, style);
    }
}
