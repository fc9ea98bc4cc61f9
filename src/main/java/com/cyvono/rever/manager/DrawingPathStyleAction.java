package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

/**
 * Mapbox style callback that passes the captured helper and the loaded style to
 * DrawingPathHelper.drawFollowPathOnStyle.
 */
public final class DrawingPathStyleAction implements Style.OnStyleLoaded {
    public final DrawingPathHelper helper;

    public DrawingPathStyleAction(DrawingPathHelper drawingPathHelper) {
        this.helper = drawingPathHelper;
    }

    @Override
    public final void onStyleLoaded( Style style) {
        DrawingPathHelper.drawFollowPathOnStyle(this.helper, style);
    }
}
