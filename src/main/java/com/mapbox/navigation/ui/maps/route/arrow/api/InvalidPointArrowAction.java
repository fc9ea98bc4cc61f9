/*
 * Consumes an InvalidPointError by passing it to MapboxRouteArrowView.handleInvalidPointError; as
 * an Action it returns nothing and holds no state.
 */
package com.mapbox.navigation.ui.maps.route.arrow.api;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maps.route.arrow.model.InvalidPointError;

public final class InvalidPointArrowAction implements Expected.Action {
    @Override // com.mapbox.bindgen.Expected.Action
    public final void run(Object obj) {
        MapboxRouteArrowView.handleInvalidPointError((InvalidPointError) obj);
    }
}
