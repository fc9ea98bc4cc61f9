/*
 * Mapbox style callback that, once the style loads, passes the captured DiscoverMapHelper and that
 * style to DiscoverMapHelper$getDiscoveryPlaces$4.onPlacesStyleLoaded.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

public final class DiscoverPlacesStyleLoadedListener implements Style.OnStyleLoaded {
    public final DiscoverMapHelper helper;

    public DiscoverPlacesStyleLoadedListener(DiscoverMapHelper discoverMapHelper) {
        this.helper = discoverMapHelper;
    }

    @Override
    public final void onStyleLoaded( Style style) {
        DiscoverMapHelper$getDiscoveryPlaces$4.onPlacesStyleLoaded(this.helper, style);
    }
}
