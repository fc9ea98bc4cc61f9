package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

/**
 * Passes the loaded style and the helper to clearMapFeaturesOnStyle; nothing else is held.
 */
public final class DiscoverStyleLoadedListener implements Style.OnStyleLoaded {
    public final DiscoverMapHelper helper;

    public DiscoverStyleLoadedListener(DiscoverMapHelper discoverMapHelper) {
        this.helper = discoverMapHelper;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        DiscoverMapHelper.clearMapFeaturesOnStyle(this.helper, style);
    }
}
