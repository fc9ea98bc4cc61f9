/*
 * Mapbox navigation consumer that casts each result to the bindgen Expected type. It passes that
 * value, with the stored helper, to RouteDrawingHelper.handleExpectedRoutes.
 */
package com.cyvono.rever.manager;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer;

public final class RouteDrawingExpectedConsumer implements MapboxNavigationConsumer {
    public final RouteDrawingHelper helper;

    public RouteDrawingExpectedConsumer(RouteDrawingHelper routeDrawingHelper) {
        this.helper = routeDrawingHelper;
    }

    @Override
    public final void accept(Object expected) {
        RouteDrawingHelper.handleExpectedRoutes(this.helper, (Expected) expected);
    }
}
