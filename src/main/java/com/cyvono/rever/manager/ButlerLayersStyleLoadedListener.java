/*
 * Mapbox style-loaded callback that, once a Style is ready, passes it with the stored helper to
 * the static ButlerLayersHelper.clearPathsOnStyle.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

public final class ButlerLayersStyleLoadedListener implements Style.OnStyleLoaded {
    public final ButlerLayersHelper helper;

    public ButlerLayersStyleLoadedListener(ButlerLayersHelper butlerLayersHelper) {
        this.helper = butlerLayersHelper;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        ButlerLayersHelper.clearPathsOnStyle(this.helper, style);
    }
}
