/*
 * Passes each map click Point, along with the stored RouteLineComponent, to the static
 * handleMapClick.
 */
package com.mapbox.navigation.ui.maps.internal.ui;

import com.mapbox.geojson.Point;
import com.mapbox.maps.plugin.gestures.OnMapClickListener;

public final class RouteLineMapClickListener implements OnMapClickListener {
    public final RouteLineComponent component;

    public RouteLineMapClickListener(RouteLineComponent routeLineComponent) {
        this.component = routeLineComponent;
    }

    @Override // com.mapbox.maps.plugin.gestures.OnMapClickListener
    public final boolean onMapClick(Point point) {
        // The boolean comes back unchanged, and under the map gesture listener contract it tells
        // the map whether the click was consumed.
        return RouteLineComponent.handleMapClick(this.component, point);
    }
}
