/*
 * Transformer that maps a RouteLineError through MapboxRouteLineApiExtensions.d, passing along the
 * Expected captured at construction.
 */
package com.mapbox.navigation.ui.maps.route.line;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError;

public final class c implements Expected.Transformer {
    public final Expected a;

    public c(Expected expected) {
        this.a = expected;
    }

    @Override // com.mapbox.bindgen.Expected.Transformer
    public final Object invoke(Object obj) {
        // A non-RouteLineError argument throws ClassCastException.
        return MapboxRouteLineApiExtensions.d(this.a, (RouteLineError) obj);
    }
}
