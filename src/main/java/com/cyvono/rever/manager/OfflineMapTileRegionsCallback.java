/*
 * Stateless Mapbox TileRegionsCallback that passes each Expected result, unchanged, to
 * OfflineMapHelper.onTileRegions.
 */
package com.cyvono.rever.manager;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.TileRegionsCallback;

public final class OfflineMapTileRegionsCallback implements TileRegionsCallback {
    public OfflineMapTileRegionsCallback() {
    }

    @Override
    public final void run(Expected expected) {
        OfflineMapHelper.onTileRegions(expected);
    }
}
