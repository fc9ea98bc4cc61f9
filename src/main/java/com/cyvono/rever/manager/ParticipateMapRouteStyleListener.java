/*
 * Mapbox style callback that passes the captured helper and the loaded style to
 * ParticipateMapHelper.onRouteStyleLoaded each time the style finishes loading.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

public final class ParticipateMapRouteStyleListener implements Style.OnStyleLoaded {
    public final ParticipateMapHelper helper;

    public ParticipateMapRouteStyleListener(ParticipateMapHelper participateMapHelper) {
        this.helper = participateMapHelper;
    }

    @Override
    public final void onStyleLoaded( Style style) {
        ParticipateMapHelper.onRouteStyleLoaded(this.helper, style);
    }
}
