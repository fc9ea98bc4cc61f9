/*
 * Mapbox style-loaded callback that, once the Style is ready, passes it with the stored helper to
 * the static DrawingPathHelper.drawMarkersOnStyle.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

public final class DrawingPathStyleLoadedListener implements Style.OnStyleLoaded {
    public final DrawingPathHelper helper;

    public DrawingPathStyleLoadedListener(DrawingPathHelper drawingPathHelper) {
        this.helper = drawingPathHelper;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        DrawingPathHelper.drawMarkersOnStyle(this.helper, style);
    }
}
