/*
 * Stateless transformer that maps a kotlin Unit value through MapboxRouteLineApi.t and returns the
 * result.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.bindgen.Expected;

import kotlin.Unit;

public final class r_2 implements Expected.Transformer {
    @Override // com.mapbox.bindgen.Expected.Transformer
    public final Object invoke(Object obj) {
        return MapboxRouteLineApi.t((Unit) obj);
    }
}
