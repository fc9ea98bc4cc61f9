/*
 * Mapbox TileRegionCallback that keeps a Context and a region id from construction and passes
 * both, with the Expected result, to OfflineMapHelper.onTileRegionResult, so the handler gets the
 * id alongside the result.
 */
package com.cyvono.rever.manager;

import android.content.Context;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.TileRegionCallback;

public final class OfflineTileRegionCallback implements TileRegionCallback {
    public final Context context;
    public final String regionId;

    public OfflineTileRegionCallback(final Context context, final String regionId) {
        this.context = context;
        this.regionId = regionId;
    }

    @Override public final void run(Expected expected) {
        OfflineMapHelper.onTileRegionResult(this.context, this.regionId, expected);
    }
}
