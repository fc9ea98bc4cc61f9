/*
 * Transformer that maps an Integer, together with a List captured at construction, through
 * MapboxRouteLineApi.D and returns that method's result.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.bindgen.Expected;

import java.util.List;

public final class s implements Expected.Transformer {
    public final List a;

    public s(List list) {
        this.a = list;
    }

    @Override // com.mapbox.bindgen.Expected.Transformer
    public final Object invoke(Object obj) {
        return MapboxRouteLineApi.D(this.a, (Integer) obj);
    }
}
