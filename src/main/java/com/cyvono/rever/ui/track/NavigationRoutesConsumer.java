/*
 * Navigation result consumer that casts each result to Expected and hands it, with the stored
 * NavigationFragment, to NavigationFragment.renderRouteDraw; a result of another type fails the
 * cast.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer;

// MapboxNavigationConsumer: public void accept(Object result)
public final class NavigationRoutesConsumer implements MapboxNavigationConsumer {
    public final NavigationFragment fragment;

    public NavigationRoutesConsumer(NavigationFragment navigationFragment) {
        this.fragment = navigationFragment;
    }

    @Override
    public final void accept(Object result) {
        NavigationFragment.renderRouteDraw(this.fragment, (Expected) result);
    }
}
