/*
 * Stateless transformer that maps a RouteLineError by passing it to MapboxRouteLineView.a and
 * returning the result.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError;

public final class h0_2 implements Expected.Transformer {
    @Override // com.mapbox.bindgen.Expected.Transformer
    public final Object invoke(Object obj) {
        return MapboxRouteLineView.a((RouteLineError) obj);
    }
}
