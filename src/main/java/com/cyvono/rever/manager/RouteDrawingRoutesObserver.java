/*
 * Mapbox navigation RoutesObserver that, each time routes change, hands the RoutesUpdatedResult
 * and the helper given at construction to RouteDrawingHelper.handleRoutesUpdated.
 */
package com.cyvono.rever.manager;

import com.mapbox.navigation.core.directions.session.RoutesObserver;
import com.mapbox.navigation.core.directions.session.RoutesUpdatedResult;

public final class RouteDrawingRoutesObserver implements RoutesObserver {
    public final RouteDrawingHelper helper;

    public RouteDrawingRoutesObserver(RouteDrawingHelper routeDrawingHelper) {
        this.helper = routeDrawingHelper;
    }

    @Override
    public final void onRoutesChanged(RoutesUpdatedResult routesUpdatedResult) {
        RouteDrawingHelper.handleRoutesUpdated(this.helper, routesUpdatedResult);
    }
}
