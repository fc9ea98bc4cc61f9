/*
 * Transformer over a RouteSetValue that forwards it, together with a captured int and Expected, to
 * MapboxRouteLineApiExtensions.f.
 */
package com.mapbox.navigation.ui.maps.route.line;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.route.line.model.RouteSetValue;

public final class h implements Expected.Transformer {
    public final int a;
    public final Expected b;

    public h(int i, Expected expected) {
        this.a = i;
        this.b = expected;
    }

    @Override // com.mapbox.bindgen.Expected.Transformer
    public final Object invoke(Object obj) {
        // The int and the Expected are fixed per instance, and only the RouteSetValue varies
        // between calls.
        return MapboxRouteLineApiExtensions.f(this.a, this.b, (RouteSetValue) obj);
    }
}
