package com.cyvono.rever.manager;

import com.cyvono.rever.data.model.AccountSettings;
import com.mapbox.maps.MapboxMap;
import com.mapbox.maps.Style;
import com.mapbox.maps.extension.style.layers.LayerUtils;
import com.mapbox.maps.extension.style.layers.generated.RasterLayer;
import com.mapbox.maps.extension.style.sources.SourceUtils;
import com.mapbox.maps.extension.style.sources.generated.RasterSource;

import java.util.Collections;
import java.util.Locale;

/**
 * Shows one weather overlay (radar, satellite, wind...) as a raster tile layer on the map, or none.
 * Tiles come from the Aeris maps service: {client}/{overlay}/{z}/{x}/{y}/current.png, e.g. overlay "radar" or
 * "storm-cells".
 */
public class WeatherOverlayHelper {

    static final String SOURCE_ID = "weather-overlay-source";
    static final String LAYER_ID = "weather-overlay-layer";
    private static final double OPACITY = 0.6;

    private final MapboxMap mapboxMap;
    private AccountSettings.WeatherOverlay weatherOverlay = AccountSettings.WeatherOverlay.NONE;

    public WeatherOverlayHelper(MapboxMap mapboxMap) {
        this.mapboxMap = mapboxMap;
    }

    /**
     * Replaces the overlay shown, once the style is loaded.
     */
    public void showWeatherOverlay(AccountSettings.WeatherOverlay weatherOverlay) {
        this.weatherOverlay = weatherOverlay;
        if (weatherOverlay == AccountSettings.WeatherOverlay.NONE) {
            mapboxMap.getStyle(new WeatherStyleLoader());
            return;
        }
        String name = weatherOverlay.name().toLowerCase(Locale.US).replace('_', '-');
        String tiles = "https://maps.aerisapi.com/YOUR_AERIS_CLIENT_ID_YOUR_AERIS_CLIENT_SECRET/" + name + "/{z}/{x}/{y}/current.png";
        RasterSource source = new RasterSource.Builder(SOURCE_ID)
                .tiles(Collections.singletonList(tiles))
                .tileSize(256)
                .build();
        RasterLayer layer = new RasterLayer(LAYER_ID, SOURCE_ID);
        layer.rasterOpacity(OPACITY);
        mapboxMap.getStyle(new WeatherOverlayStyleLoader(source, layer, this));
    }

    /**
     * Puts the overlay on the style, unless another choice (e.g. none) was made since it was asked.
     */
    static void addWeatherLayerToStyle(RasterSource source, RasterLayer layer, WeatherOverlayHelper helper, Style style) {
        removeWeatherOverlayFromStyle(style);
        if (helper.weatherOverlay == AccountSettings.WeatherOverlay.NONE) return;
        SourceUtils.addSource(style, source);
        LayerUtils.addLayer(style, layer);
    }

    static void removeWeatherOverlayFromStyle(Style style) {
        if (style.styleLayerExists(LAYER_ID)) style.removeStyleLayer(LAYER_ID);
        if (style.styleSourceExists(SOURCE_ID)) style.removeStyleSource(SOURCE_ID);
    }
}
