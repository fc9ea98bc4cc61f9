package com.cyvono.rever.manager;

import com.mapbox.geojson.FeatureCollection;
import com.mapbox.maps.Style;

/**
 * Keeps the feature collection until the style loads. Then it passes the helper, features and
 * style to POIMarkersHelper.onMarkersStyleLoaded.
 */
public final class POIMarkersStyleLoadedListener implements Style.OnStyleLoaded {
    public final POIMarkersHelper helper;
    public final FeatureCollection features;

    public POIMarkersStyleLoadedListener(POIMarkersHelper pOIMarkersHelper, FeatureCollection featureCollection) {
        this.helper = pOIMarkersHelper;
        this.features = featureCollection;
    }

    @Override
    public final void onStyleLoaded( Style style) {
        POIMarkersHelper.onMarkersStyleLoaded(this.helper, this.features, style);
    }
}
