/*
 * Style.OnStyleLoaded callback that calls ParticipateMapHelper.sortLayersOnStyle with its stored
 * helper and the Style once that style has loaded.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

public final class ParticipateSourceStyleLoader implements Style.OnStyleLoaded {
    public final ParticipateMapHelper helper;

    public ParticipateSourceStyleLoader(final ParticipateMapHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        ParticipateMapHelper.sortLayersOnStyle(this.helper, style);
    }
}
