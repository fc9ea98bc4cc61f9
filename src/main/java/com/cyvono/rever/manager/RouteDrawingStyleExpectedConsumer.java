/*
 * Navigation consumer bound to one Style captured at construction. Each result is cast to Expected
 * and passed, with the helper and that same Style, to RouteDrawingHelper.clearRouteLineValue.
 */
package com.cyvono.rever.manager;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.Style;
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer;

public final class RouteDrawingStyleExpectedConsumer implements MapboxNavigationConsumer {
    public final RouteDrawingHelper helper;
    public final Style style;

    public RouteDrawingStyleExpectedConsumer(RouteDrawingHelper routeDrawingHelper, Style style) {
        this.helper = routeDrawingHelper;
        this.style = style;
    }

    @Override
    public final void accept(Object expected) {
        RouteDrawingHelper.clearRouteLineValue(this.helper, this.style, (Expected) expected);
    }
}
