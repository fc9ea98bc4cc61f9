/*
 * Adapts Expected.Transformer so a maneuver list is handed, together with a fragment captured at
 * construction, to ConnectedTrackFragment.routeManeuverList.
 */
package com.cyvono.rever.ui.main_connected.track;

import com.mapbox.bindgen.Expected;

import java.util.List;

public final class ManeuverListTransformer implements Expected.Transformer {
    public final ConnectedTrackFragment fragment;

    public ManeuverListTransformer(ConnectedTrackFragment connectedTrackFragment) {
        this.fragment = connectedTrackFragment;
    }

    @Override
    public final Object invoke(Object maneuvers) {
        // The raw List cast is unchecked, so element types are not verified here.
        return ConnectedTrackFragment.routeManeuverList(this.fragment, (List) maneuvers);
    }
}
