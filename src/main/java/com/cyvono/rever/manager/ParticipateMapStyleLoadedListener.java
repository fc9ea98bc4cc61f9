/*
 * Mapbox style-loaded callback that passes the stored ParticipateMapHelper and the ready Style to
 * the static clearFeaturesOnResourceReady on ParticipateMapHelper$createMapFeatures$3$1.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

public final class ParticipateMapStyleLoadedListener implements Style.OnStyleLoaded {
    public final ParticipateMapHelper helper;

    public ParticipateMapStyleLoadedListener(ParticipateMapHelper participateMapHelper) {
        this.helper = participateMapHelper;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        ParticipateMapHelper$createMapFeatures$3$1.clearFeaturesOnResourceReady(this.helper, style);
    }
}
