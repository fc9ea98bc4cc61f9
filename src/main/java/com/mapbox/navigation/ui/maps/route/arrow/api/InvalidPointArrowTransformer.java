/*
 * Maps an InvalidPointError to a value through MapboxRouteArrowView.transformInvalidPointError,
 * without holding any state, so one instance can be reused.
 */
package com.mapbox.navigation.ui.maps.route.arrow.api;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.route.arrow.model.InvalidPointError;

public final class InvalidPointArrowTransformer implements Expected.Transformer {
    @Override // com.mapbox.bindgen.Expected.Transformer
    public final Object invoke(Object obj) {
        return MapboxRouteArrowView.transformInvalidPointError((InvalidPointError) obj);
    }
}
