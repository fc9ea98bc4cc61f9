package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

/**
 * Mapbox style callback that passes the captured helper and the loaded style to
 * DiscoverMapHelper.clearRoutesOnStyle.
 */
public final class DiscoverRoutesClearListener implements Style.OnStyleLoaded {
    public final DiscoverMapHelper helper;

    public DiscoverRoutesClearListener(DiscoverMapHelper discoverMapHelper) {
        this.helper = discoverMapHelper;
    }

    @Override
    public final void onStyleLoaded( Style style) {
        DiscoverMapHelper.clearRoutesOnStyle(this.helper, style);
    }
}
