/*
 * Adapts a ManeuverError to Expected.Transformer by casting it and returning
 * ConnectedTrackFragment.routeManeuverError's result.
 */
package com.cyvono.rever.ui.main_connected.track;

import com.mapbox.bindgen.Expected;
import com.mapbox.navigation.ui.maneuver.model.ManeuverError;

public final class ManeuverErrorHandler implements Expected.Transformer {
    @Override
    public final Object invoke(Object error) {
        return ConnectedTrackFragment.routeManeuverError((ManeuverError) error);
    }
}
