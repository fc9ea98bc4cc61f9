/*
 * Consumer that receives an Expected and passes it, together with the captured
 * RouteLineDynamicData and the downstream MapboxNavigationConsumer, to MapboxRouteLineApi.n.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineDynamicData;

public final class q implements MapboxNavigationConsumer {
    public final RouteLineDynamicData a;
    public final MapboxNavigationConsumer b;

    public q(RouteLineDynamicData routeLineDynamicData, MapboxNavigationConsumer mapboxNavigationConsumer) {
        this.a = routeLineDynamicData;
        this.b = mapboxNavigationConsumer;
    }

    @Override // com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer
    public final void accept(Object obj) {
        // The incoming object is cast to Expected, and the wrapped consumer is handed on to
        // MapboxRouteLineApi.n rather than invoked here.
        MapboxRouteLineApi.n(this.a, this.b, (Expected) obj);
    }
}
