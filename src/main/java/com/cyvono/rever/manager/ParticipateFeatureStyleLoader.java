/*
 * Style.OnStyleLoaded callback that passes its stored ParticipateMapHelper and the loaded Style to
 * the static clearFeaturesOnLoadFailed of ParticipateMapHelper$createMapFeatures$3$1.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

public final class ParticipateFeatureStyleLoader implements Style.OnStyleLoaded {
    public final ParticipateMapHelper helper;

    public ParticipateFeatureStyleLoader(final ParticipateMapHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        ParticipateMapHelper$createMapFeatures$3$1.clearFeaturesOnLoadFailed(this.helper, style);
    }
}
