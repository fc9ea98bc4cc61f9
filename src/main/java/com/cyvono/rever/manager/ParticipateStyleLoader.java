/*
 * Style.OnStyleLoaded callback that calls ParticipateMapHelper.clearFeaturesOnStyle with its
 * stored helper and the loaded Style.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

public final class ParticipateStyleLoader implements Style.OnStyleLoaded {
    public final ParticipateMapHelper helper;

    public ParticipateStyleLoader(final ParticipateMapHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        ParticipateMapHelper.clearFeaturesOnStyle(this.helper, style);
    }
}
