/*
 * Mapbox style-loaded callback that captures two Bitmaps, a helper and a List. On style load, it
 * passes them with the Style to POIMarkersHelper.drawChallengeLayers.
 */
package com.cyvono.rever.manager;

import android.graphics.Bitmap;

import com.mapbox.maps.Style;

import java.util.List;

public final class PoiMarkersChallengeStyleListener implements Style.OnStyleLoaded {
    public final Bitmap bitmap;
    public final Bitmap secondBitmap;
    public final POIMarkersHelper helper;
    public final List list;

    public PoiMarkersChallengeStyleListener(Bitmap bitmap, Bitmap secondBitmap, POIMarkersHelper poiMarkersHelper, List list) {
        this.bitmap = bitmap;
        this.secondBitmap = secondBitmap;
        this.helper = poiMarkersHelper;
        this.list = list;
    }

    @Override
    public final void onStyleLoaded(Style style) {
        // Argument order is fixed: bitmap comes before secondBitmap, then helper and list, and the
        // Style goes last.
        POIMarkersHelper.drawChallengeLayers(this.bitmap, this.secondBitmap, this.helper, this.list, style);
    }
}
