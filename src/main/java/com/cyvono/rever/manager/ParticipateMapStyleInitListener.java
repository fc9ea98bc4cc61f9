package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

/**
 * Mapbox style callback that passes the captured helper and the loaded style to
 * ParticipateMapHelper.clearAllFromStyle.
 */
public final class ParticipateMapStyleInitListener implements Style.OnStyleLoaded {
    public final ParticipateMapHelper helper;

    public ParticipateMapStyleInitListener(ParticipateMapHelper participateMapHelper) {
        this.helper = participateMapHelper;
    }

    @Override
    public final void onStyleLoaded( Style style) {
        ParticipateMapHelper.clearAllFromStyle(this.helper, style);
    }
}
