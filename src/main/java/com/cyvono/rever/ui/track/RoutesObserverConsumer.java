/*
 * Navigation result consumer tied to one route line view and one map Style: each result is cast to
 * Expected and passed with both to NavigationFragment.clearRouteLineView. The style is fixed at
 * construction, so a new consumer is needed for a different style.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.bindgen.Expected;
import com.mapbox.maps.Style;
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer;
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView;

// MapboxNavigationConsumer: public void accept(Object result)
public final class RoutesObserverConsumer implements MapboxNavigationConsumer {
    public final MapboxRouteLineView routeLineView;
    public final Style style;

    public RoutesObserverConsumer(MapboxRouteLineView mapboxRouteLineView, Style style) {
        this.routeLineView = mapboxRouteLineView;
        this.style = style;
    }

    @Override
    public final void accept(Object result) {
        NavigationFragment.clearRouteLineView(this.routeLineView, this.style, (Expected) result);
    }
}
