package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

/**
 * Mapbox style callback that passes the captured helper and the loaded style to
 * DrawingPathHelper.clearMarkersFromStyle.
 */
public final class DrawingPathStyleRefreshAction implements Style.OnStyleLoaded {
    public final DrawingPathHelper helper;

    public DrawingPathStyleRefreshAction(DrawingPathHelper drawingPathHelper) {
        this.helper = drawingPathHelper;
    }

    @Override
    public final void onStyleLoaded( Style style) {
        DrawingPathHelper.clearMarkersFromStyle(this.helper, style);
    }
}
