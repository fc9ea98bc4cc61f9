/*
 * Mapbox Style.OnStyleLoaded callback that hands each loaded Style, together with the held
 * SpeedLineActivity2, to that class's static onStyleLoaded method.
 */
package com.cyvono.rever.ui.ride_details.speed_line;

import com.mapbox.maps.Style;

public final class SpeedLineStyleLoadedListener implements Style.OnStyleLoaded {
    public final SpeedLineActivity2 activity;

    public SpeedLineStyleLoadedListener(SpeedLineActivity2 activity) { this.activity = activity; }

    @Override
    public void onStyleLoaded(Style style) {
        SpeedLineActivity2.onStyleLoaded(activity, style);
    }
}
