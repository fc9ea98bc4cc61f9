package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

/**
 * Mapbox style callback that passes the captured helper and the loaded style to
 * ButlerLayersHelper.drawPathsOnStyle.
 */
public final class ButlerLayersDrawPathsListener implements Style.OnStyleLoaded {
    public final ButlerLayersHelper helper;

    public ButlerLayersDrawPathsListener(ButlerLayersHelper butlerLayersHelper) {
        this.helper = butlerLayersHelper;
    }

    @Override
    public final void onStyleLoaded( Style style) {
        ButlerLayersHelper.drawPathsOnStyle(this.helper, style);
    }
}
