/*
 * Stateless Mapbox style callback that passes only the loaded style to
 * DiscoverMapHelper.onDefaultStyleLoaded.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

public final class DiscoverStyleDefaultLoadedAction implements Style.OnStyleLoaded {
    public DiscoverStyleDefaultLoadedAction() {
    }

    @Override
    public final void onStyleLoaded( Style style) {
        DiscoverMapHelper.onDefaultStyleLoaded(style);
    }
}
