/*
 * Transforms an ArrowAddedValue by passing it, together with the arrows list captured at
 * construction, to MapboxRouteArrowApi.onArrowAdded.
 */
package com.mapbox.navigation.ui.maps.route.arrow.api;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.route.arrow.model.ArrowAddedValue;

import java.util.List;

public final class ArrowAddedTransformer implements Expected.Transformer {
    public final List arrows;

    public ArrowAddedTransformer(List list) {
        this.arrows = list;
    }

    @Override // com.mapbox.bindgen.Expected.Transformer
    public final Object invoke(Object obj) {
        // The stored list is the same object on each call, so any changes onArrowAdded makes to it
        // persist between invocations.
        return MapboxRouteArrowApi.onArrowAdded(this.arrows, (ArrowAddedValue) obj);
    }
}
