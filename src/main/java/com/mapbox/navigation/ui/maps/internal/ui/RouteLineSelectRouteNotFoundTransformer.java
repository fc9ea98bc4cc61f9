/*
 * Maps a RouteNotFound result to a value by calling onRouteNotFound with the stored component, the
 * stored clicked point and the cast input.
 */
package com.mapbox.navigation.ui.maps.internal.ui;

import com.mapbox.bindgen.Expected;
import com.mapbox.geojson.Point;
import com.mapbox.navigation.ui.maps.route.line.model.RouteNotFound;

public final class RouteLineSelectRouteNotFoundTransformer implements Expected.Transformer {
    public final RouteLineComponent component;
    public final Point point;

    public RouteLineSelectRouteNotFoundTransformer(RouteLineComponent routeLineComponent, Point point) {
        this.component = routeLineComponent;
        this.point = point;
    }

    @Override // com.mapbox.bindgen.Expected.Transformer
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any other type, so this transformer fits only
        // where the Expected carries a RouteNotFound.
        return RouteLineComponent$selectRoute$1.onRouteNotFound(this.component, this.point, (RouteNotFound) obj);
    }
}
