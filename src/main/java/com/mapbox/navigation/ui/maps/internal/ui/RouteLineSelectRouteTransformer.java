/*
 * Turns a ClosestRouteValue from an Expected into a result by calling onClosestRoute with the
 * stored component, navigation instance and clicked point.
 */
package com.mapbox.navigation.ui.maps.internal.ui;

import com.mapbox.bindgen.Expected;
import com.mapbox.geojson.Point;
import com.mapbox.navigation.core.MapboxNavigation;
import com.mapbox.navigation.ui.maps.route.line.model.ClosestRouteValue;

public final class RouteLineSelectRouteTransformer implements Expected.Transformer {
    public final RouteLineComponent component;
    /**
     * The MapboxNavigation reference is kept only so it can be handed to onClosestRoute when the
     * transformer runs.
     */
    public final MapboxNavigation navigation;
    public final Point point;

    public RouteLineSelectRouteTransformer(RouteLineComponent routeLineComponent, MapboxNavigation mapboxNavigation, Point point) {
        this.component = routeLineComponent;
        this.navigation = mapboxNavigation;
        this.point = point;
    }

    @Override // com.mapbox.bindgen.Expected.Transformer
    public final Object invoke(Object obj) {
        // The input is cast to ClosestRouteValue and throws ClassCastException for any other type,
        // so this transformer must be applied only where the Expected holds that value.
        return RouteLineComponent$selectRoute$1.onClosestRoute(this.component, this.navigation, this.point, (ClosestRouteValue) obj);
    }
}
