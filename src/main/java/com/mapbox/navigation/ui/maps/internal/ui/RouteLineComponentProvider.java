/*
 * Each get call returns the result of RouteLineComponent.createInstance, typed as Object through
 * the Provider interface.
 */
package com.mapbox.navigation.ui.maps.internal.ui;

import com.mapbox.navigation.ui.utils.internal.Provider;

public final class RouteLineComponentProvider implements Provider {
    @Override // com.mapbox.navigation.ui.utils.internal.Provider
    public final Object get() {
        return RouteLineComponent.createInstance();
    }
}
