/*
 * Unwraps the value side of a Mapbox Expected as a raw List and returns the result of
 * NavigationFragment.renderManeuverList, which also receives the fragment and the whole Expected
 * captured at construction.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.bindgen.Expected;

import java.util.List;

// Hands the maneuver list to NavigationFragment together with the original result.
public final class NavigationExpectedTransformer implements Expected.Transformer {

    public final NavigationFragment fragment;
    public final Expected expected;

    public NavigationExpectedTransformer(NavigationFragment navigationFragment, Expected expected) {
        this.fragment = navigationFragment;
        this.expected = expected;
    }

    @Override
    public final Object invoke(Object maneuvers) {
        return NavigationFragment.renderManeuverList(this.fragment, this.expected, (List) maneuvers);
    }
}
