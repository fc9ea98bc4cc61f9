/*
 * Style.OnStyleLoaded callback that holds a helper, two bitmaps, a feature collection and a
 * context, and when the style loads passes them all with the Style to
 * ParticipateMapHelper.addMapFeatureLayers.
 */
package com.cyvono.rever.manager;

import android.content.Context;
import android.graphics.Bitmap;

import com.mapbox.geojson.FeatureCollection;
import com.mapbox.maps.Style;

public final class ParticipateFullStyleLoader implements Style.OnStyleLoaded {
    public final ParticipateMapHelper helper;
    public final Bitmap bitmap;
    /**
     * Passed right after bitmap, and addMapFeatureLayers takes both in that order, so swapping
     * them in the constructor swaps the images it gets.
     */
    public final Bitmap markerBitmap;
    public final FeatureCollection features;
    public final Context context;

    public ParticipateFullStyleLoader(final ParticipateMapHelper helper, final Bitmap bitmap, final Bitmap markerBitmap, final FeatureCollection features, final Context context) {
        this.helper = helper;
        this.bitmap = bitmap;
        this.markerBitmap = markerBitmap;
        this.features = features;
        this.context = context;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        ParticipateMapHelper.addMapFeatureLayers(this.helper, this.bitmap, this.markerBitmap, this.features, this.context, style);
    }
}
