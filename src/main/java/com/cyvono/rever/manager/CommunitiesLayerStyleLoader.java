package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

/**
 * Once the style has loaded, calls clearMapFeaturesOnStyle on the held helper.
 */
public final class CommunitiesLayerStyleLoader implements Style.OnStyleLoaded {
    public final CommunitiesMapHelper helper;

    public CommunitiesLayerStyleLoader(final CommunitiesMapHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        CommunitiesMapHelper.clearMapFeaturesOnStyle(this.helper, style);
    }
}
