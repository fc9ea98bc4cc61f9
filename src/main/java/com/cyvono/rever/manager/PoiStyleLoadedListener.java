/*
 * Mapbox style-loaded callback that holds a helper and a GeoJSON FeatureCollection captured at
 * construction. When the Style is ready, all three go to POIMarkersHelper.drawClusteredFeatures.
 */
package com.cyvono.rever.manager;

import com.mapbox.geojson.FeatureCollection;
import com.mapbox.maps.Style;

public final class PoiStyleLoadedListener implements Style.OnStyleLoaded {
    public final FeatureCollection featureCollection;
    public final POIMarkersHelper helper;

    /**
     * The constructor takes the helper first, while drawClusteredFeatures receives the collection
     * before the style.
     */
    public PoiStyleLoadedListener(POIMarkersHelper poiMarkersHelper, FeatureCollection featureCollection) {
        this.helper = poiMarkersHelper;
        this.featureCollection = featureCollection;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        POIMarkersHelper.drawClusteredFeatures(this.helper, this.featureCollection, style);
    }
}
