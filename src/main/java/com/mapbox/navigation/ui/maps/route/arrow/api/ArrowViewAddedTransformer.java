/*
 * Applies an ArrowAddedValue to a map by calling MapboxRouteArrowView.applyArrowAdded with the
 * stored view, the stored Style and the cast input, and returns the result.
 */
package com.mapbox.navigation.ui.maps.route.arrow.api;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.Style;
import com.mapbox.navigation.ui.maps.route.arrow.model.ArrowAddedValue;

public final class ArrowViewAddedTransformer implements Expected.Transformer {
    public final Style style;
    public final MapboxRouteArrowView view;

    public ArrowViewAddedTransformer(MapboxRouteArrowView mapboxRouteArrowView, Style style) {
        this.view = mapboxRouteArrowView;
        this.style = style;
    }

    @Override // com.mapbox.bindgen.Expected.Transformer
    public final Object invoke(Object obj) {
        // The Style is fixed at construction, so this transformer must be recreated if the map's
        // style is replaced.
        return MapboxRouteArrowView.applyArrowAdded(this.view, this.style, (ArrowAddedValue) obj);
    }
}
