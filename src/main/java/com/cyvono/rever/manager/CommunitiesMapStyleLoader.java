package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

/**
 * Once the style has loaded, calls clearAllFromStyle on the held helper.
 */
public final class CommunitiesMapStyleLoader implements Style.OnStyleLoaded {
    public final CommunitiesMapHelper helper;

    public CommunitiesMapStyleLoader(final CommunitiesMapHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        CommunitiesMapHelper.clearAllFromStyle(this.helper, style);
    }
}
