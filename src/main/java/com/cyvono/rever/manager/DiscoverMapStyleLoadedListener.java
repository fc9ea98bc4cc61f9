/*
 * Mapbox style-loaded callback that, once the Style is ready, calls
 * DiscoverMapHelper.runSortLayers with the stored helper and that style.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

public final class DiscoverMapStyleLoadedListener implements Style.OnStyleLoaded {
    public final DiscoverMapHelper helper;

    public DiscoverMapStyleLoadedListener(DiscoverMapHelper discoverMapHelper) {
        this.helper = discoverMapHelper;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        DiscoverMapHelper.runSortLayers(this.helper, style);
    }
}
