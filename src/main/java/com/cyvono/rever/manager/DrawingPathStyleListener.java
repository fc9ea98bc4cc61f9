/*
 * When a Mapbox style finishes loading, removes the follow-path drawing from that style through
 * the path drawing helper.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

public final class DrawingPathStyleListener implements Style.OnStyleLoaded {
    @Override // com.mapbox.maps.Style.OnStyleLoaded
    public final void onStyleLoaded(Style style) {
        DrawingPathHelper.clearFollowPathFromStyle(style);
    }
}
