/*
 * Mapbox Style.OnStyleLoaded callback that hands each loaded Style, together with the held
 * RideItActivity, to its static onStyleLoaded.
 */
package com.cyvono.rever.ui.ride_it;

import com.mapbox.maps.Style;

public final class RideItStyleLoadedListener implements Style.OnStyleLoaded {
    public final RideItActivity activity;

    public RideItStyleLoadedListener(RideItActivity activity) { this.activity = activity; }

    @Override
    public void onStyleLoaded(Style style) {
        RideItActivity.onStyleLoaded(activity, style);
    }
}
