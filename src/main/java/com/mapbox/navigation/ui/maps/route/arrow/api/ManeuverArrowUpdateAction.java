/*
 * Applies an UpdateManeuverArrowValue by calling MapboxRouteArrowView.applyManeuverArrowUpdate
 * with the stored view, the stored Style and the cast input.
 */
package com.mapbox.navigation.ui.maps.route.arrow.api;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.Style;
import com.mapbox.navigation.ui.maps.route.arrow.model.UpdateManeuverArrowValue;

public final class ManeuverArrowUpdateAction implements Expected.Action {
    public final Style style;
    public final MapboxRouteArrowView view;

    public ManeuverArrowUpdateAction(MapboxRouteArrowView mapboxRouteArrowView, Style style) {
        this.view = mapboxRouteArrowView;
        this.style = style;
    }

    @Override // com.mapbox.bindgen.Expected.Action
    public final void run(Object obj) {
        // Unlike the transformers, this Action returns nothing, so the update shows up only
        // through the changes it makes to the view and style.
        MapboxRouteArrowView.applyManeuverArrowUpdate(this.view, this.style, (UpdateManeuverArrowValue) obj);
    }
}
