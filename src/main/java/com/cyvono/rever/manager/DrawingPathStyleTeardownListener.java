/*
 * Stateless style-loaded callback that passes the ready Style to
 * DrawingPathHelper.clearTrackingPathFromStyle.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

public final class DrawingPathStyleTeardownListener implements Style.OnStyleLoaded {
    @Override
    public final void onStyleLoaded(Style style) {
        DrawingPathHelper.clearTrackingPathFromStyle(style);
    }
}
