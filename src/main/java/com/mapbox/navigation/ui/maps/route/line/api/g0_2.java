/*
 * Action applied to a RouteLineClearValue, which passes the captured view, Style and
 * RoutesRenderedCallbackWrapper, together with that value, to the static MapboxRouteLineView.d.
 */
package com.mapbox.navigation.ui.maps.route.line.api;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.Style;
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineClearValue;

public final class g0_2 implements Expected.Action {
    public final MapboxRouteLineView a;
    public final Style b;
    public final RoutesRenderedCallbackWrapper c;

    public g0_2(MapboxRouteLineView mapboxRouteLineView, Style style, RoutesRenderedCallbackWrapper routesRenderedCallbackWrapper) {
        this.a = mapboxRouteLineView;
        this.b = style;
        this.c = routesRenderedCallbackWrapper;
    }

    @Override // com.mapbox.bindgen.Expected.Action
    public final void run(Object obj) {
        // The argument is cast to RouteLineClearValue, so running this action on a value of any
        // other type throws ClassCastException.
        MapboxRouteLineView.d(this.a, this.b, this.c, (RouteLineClearValue) obj);
    }
}
