/*
 * Mapbox style callback that holds a helper, a Bitmap and a FeatureCollection until the style
 * loads, then passes all three and the style to DiscoverMapHelper.onFeaturesStyleLoaded.
 */
package com.cyvono.rever.manager;

import android.graphics.Bitmap;

import com.mapbox.geojson.FeatureCollection;
import com.mapbox.maps.Style;

public final class DiscoverStyleFeaturesLoadedListener implements Style.OnStyleLoaded {
    public final DiscoverMapHelper helper;
    public final Bitmap bitmap;
    public final FeatureCollection features;

    /**
     * All three values are fixed here, so every style load reuses the same bitmap and feature
     * objects.
     */
    public DiscoverStyleFeaturesLoadedListener(DiscoverMapHelper discoverMapHelper, Bitmap bitmap, FeatureCollection featureCollection) {
        this.helper = discoverMapHelper;
        this.bitmap = bitmap;
        this.features = featureCollection;
    }

    @Override
    public final void onStyleLoaded( Style style) {
        DiscoverMapHelper.onFeaturesStyleLoaded(this.helper, this.bitmap, this.features, style);
    }
}
