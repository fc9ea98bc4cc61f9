/*
 * Mapbox style callback: once the style loads, it passes the captured helper and the style to
 * ParticipateMapHelper.onParticipateStyleLoaded and keeps nothing else.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

public final class ParticipateMapClearFeaturesListener implements Style.OnStyleLoaded {
    public final ParticipateMapHelper helper;

    public ParticipateMapClearFeaturesListener(ParticipateMapHelper participateMapHelper) {
        this.helper = participateMapHelper;
    }

    @Override
    public final void onStyleLoaded( Style style) {
        ParticipateMapHelper.onParticipateStyleLoaded(this.helper, style);
    }
}
