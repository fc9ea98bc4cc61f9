/*
 * Relays location indicator position updates to the stored RouteLineComponent by calling the
 * static handleIndicatorPositionChanged with each new Point.
 */
package com.mapbox.navigation.ui.maps.internal.ui;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener;

public final class RouteLineIndicatorPositionListener implements OnIndicatorPositionChangedListener {
    public final RouteLineComponent component;

    public RouteLineIndicatorPositionListener(RouteLineComponent routeLineComponent) {
        this.component = routeLineComponent;
    }

    @Override // com.mapbox.maps.plugin.locationcomponent.OnIndicatorPositionChangedListener
    public final void onIndicatorPositionChanged(Point it) {
        // Every position update is forwarded without throttling, so the handler runs as often as
        // the location component reports.
        RouteLineComponent.handleIndicatorPositionChanged(this.component, it);
    }
}
