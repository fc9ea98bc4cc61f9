/*
 * Casts each Mapbox navigation result to Expected and passes it, with the fragment captured at
 * construction, to NavigationFragment.handleManeuvers.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer;

// Forwards Mapbox navigation results to NavigationFragment.
public final class NavigationMapboxConsumer implements MapboxNavigationConsumer {

    public final NavigationFragment fragment;

    public NavigationMapboxConsumer(NavigationFragment navigationFragment) {
        this.fragment = navigationFragment;
    }

    /**
     * Nothing is returned, so any use of the result happens inside handleManeuvers.
     */
    @Override
    public final void accept(Object result) {
        NavigationFragment.handleManeuvers(this.fragment, (Expected) result);
    }
}
