/*
 * Style.OnStyleLoaded callback that captures a helper, a bitmap, a feature collection and a
 * context when it is built, and passes all four plus the loaded Style to
 * CommunitiesMapHelper.runShowFeatures.
 */
package com.cyvono.rever.manager;

import android.content.Context;
import android.graphics.Bitmap;

import com.mapbox.geojson.FeatureCollection;
import com.mapbox.maps.Style;

public final class CommunitiesStyleLoader implements Style.OnStyleLoaded {
    public final CommunitiesMapHelper helper;
    /**
     * The references are fixed at construction, so reassigning the caller's variables afterwards
     * does not change what runShowFeatures receives.
     */
    public final Bitmap bitmap;
    public final FeatureCollection features;
    public final Context context;

    public CommunitiesStyleLoader(final CommunitiesMapHelper helper, final Bitmap bitmap, final FeatureCollection features, final Context context) {
        this.helper = helper;
        this.bitmap = bitmap;
        this.features = features;
        this.context = context;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        CommunitiesMapHelper.runShowFeatures(this.helper, this.bitmap, this.features, this.context, style);
    }
}
