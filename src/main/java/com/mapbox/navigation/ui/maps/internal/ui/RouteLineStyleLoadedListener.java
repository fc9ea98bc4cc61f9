/*
 * When a map style finishes loading, hands the loaded Style and the stored RouteLineComponent to
 * the static handleStyleLoaded.
 */
package com.mapbox.navigation.ui.maps.internal.ui;

import com.mapbox.maps.Style;

public final class RouteLineStyleLoadedListener implements Style.OnStyleLoaded {
    public final RouteLineComponent component;

    public RouteLineStyleLoadedListener(RouteLineComponent routeLineComponent) {
        this.component = routeLineComponent;
    }

    @Override // com.mapbox.maps.Style.OnStyleLoaded
    public final void onStyleLoaded(Style style) {
        RouteLineComponent.handleStyleLoaded(this.component, style);
    }
}
