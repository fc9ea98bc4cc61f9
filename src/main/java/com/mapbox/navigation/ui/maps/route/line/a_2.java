/*
 * Transformer that maps a RouteLineError through MapboxRouteLineApiExtensions.e, passing along the
 * Expected captured when the instance was built.
 */
package com.mapbox.navigation.ui.maps.route.line;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError;

public final class a_2 implements Expected.Transformer {
    public final Expected a;

    public a_2(Expected expected) {
        this.a = expected;
    }

    @Override // com.mapbox.bindgen.Expected.Transformer
    public final Object invoke(Object obj) {
        // Any argument that is not a RouteLineError throws ClassCastException here.
        return MapboxRouteLineApiExtensions.e(this.a, (RouteLineError) obj);
    }
}
