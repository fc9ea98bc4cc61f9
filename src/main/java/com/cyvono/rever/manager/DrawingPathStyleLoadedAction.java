package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

/**
 * Mapbox style callback that passes the captured helper and the loaded style to
 * DrawingPathHelper.drawTrackingPathOnStyle.
 */
public final class DrawingPathStyleLoadedAction implements Style.OnStyleLoaded {
    public final DrawingPathHelper helper;

    public DrawingPathStyleLoadedAction(DrawingPathHelper drawingPathHelper) {
        this.helper = drawingPathHelper;
    }

    @Override
    public final void onStyleLoaded( Style style) {
        DrawingPathHelper.drawTrackingPathOnStyle(this.helper, style);
    }
}
