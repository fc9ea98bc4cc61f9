/*
 * Casts the error side of a Mapbox Expected to ManeuverError and returns whatever
 * NavigationFragment.logManeuverError returns, keeping no state of its own.
 */
package com.cyvono.rever.ui.track;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maneuver.model.ManeuverError;

// Hands maneuver errors to NavigationFragment.
public final class NavigationErrorTransformer implements Expected.Transformer {

    @Override
    public final Object invoke(Object error) {
        return NavigationFragment.logManeuverError((ManeuverError) error);
    }
}
