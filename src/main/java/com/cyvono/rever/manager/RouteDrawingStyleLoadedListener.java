/*
 * Style-loaded callback that holds an Expected captured beforehand. Once a Style is ready, it
 * passes the helper, that Expected and the Style to
 * RouteDrawingHelper.hideTrafficAndRenderRouteData.
 */
package com.cyvono.rever.manager;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.Style;

public final class RouteDrawingStyleLoadedListener implements Style.OnStyleLoaded {
    public final Expected expected;
    public final RouteDrawingHelper helper;

    public RouteDrawingStyleLoadedListener(RouteDrawingHelper routeDrawingHelper, Expected expected) {
        this.helper = routeDrawingHelper;
        this.expected = expected;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        RouteDrawingHelper.hideTrafficAndRenderRouteData(this.helper, this.expected, style);
    }
}
