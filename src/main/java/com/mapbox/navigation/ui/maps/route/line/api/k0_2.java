/*
 * Action that handles a RouteLineUpdateValue by calling MapboxRouteLineView.b with the captured
 * view and Style.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.Style;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineUpdateValue;

public final class k0_2 implements Expected.Action {
    public final MapboxRouteLineView a;
    public final Style b;

    public k0_2(MapboxRouteLineView mapboxRouteLineView, Style style) {
        this.a = mapboxRouteLineView;
        this.b = style;
    }

    @Override // com.mapbox.bindgen.Expected.Action
    public final void run(Object obj) {
        // Because of the cast, running this on anything other than a RouteLineUpdateValue throws
        // ClassCastException.
        MapboxRouteLineView.b(this.a, this.b, (RouteLineUpdateValue) obj);
    }
}
