/*
 * Mapbox style-loaded callback that, once the Style is ready, passes it with the stored helper to
 * POIMarkersHelper.clearStyle.
 */
package com.cyvono.rever.manager;

import com.mapbox.maps.Style;

public final class PoiStyleLoadedFromSelf implements Style.OnStyleLoaded {
    public final POIMarkersHelper helper;

    public PoiStyleLoadedFromSelf(POIMarkersHelper poiMarkersHelper) {
        this.helper = poiMarkersHelper;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        POIMarkersHelper.clearStyle(this.helper, style);
    }
}
