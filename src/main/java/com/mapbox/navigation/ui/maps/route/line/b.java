/*
 * Transformer over a RouteSetValue that forwards it, together with a captured int and Expected, to
 * MapboxRouteLineApiExtensions.g.
 */
package com.mapbox.navigation.ui.maps.route.line;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.route.line.model.RouteSetValue;

public final class b implements Expected.Transformer {
    public final int a;
    public final Expected b;

    public b(int i, Expected expected) {
        this.a = i;
        this.b = expected;
    }

    @Override // com.mapbox.bindgen.Expected.Transformer
    public final Object invoke(Object obj) {
        // The int and the Expected are fixed per instance, and only the RouteSetValue varies
        // between calls.
        return MapboxRouteLineApiExtensions.g(this.a, this.b, (RouteSetValue) obj);
    }
}
