/*
 * Mapbox style callback that, on each load, passes the captured DiscoverMapHelper and the new
 * style to DiscoverMapHelper.onDiscoverStyleLoaded.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

public final class DiscoverStyleLoadedAction implements Style.OnStyleLoaded {
    public final DiscoverMapHelper helper;

    public DiscoverStyleLoadedAction(DiscoverMapHelper discoverMapHelper) {
        this.helper = discoverMapHelper;
    }

    @Override
    public final void onStyleLoaded( Style style) {
        DiscoverMapHelper.onDiscoverStyleLoaded(this.helper, style);
    }
}
