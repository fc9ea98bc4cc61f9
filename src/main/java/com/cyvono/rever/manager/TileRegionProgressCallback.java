/*
 * Stateless TileRegionLoadProgressCallback that forwards each tile region progress report to
 * OfflineMapHelper.onTileRegionLoadProgress.
 */
package com.cyvono.rever.manager;

import com.mapbox.common.TileRegionLoadProgress;
import com.mapbox.common.TileRegionLoadProgressCallback;

public final class TileRegionProgressCallback implements TileRegionLoadProgressCallback {
    @Override public final void run(TileRegionLoadProgress progress) {
        OfflineMapHelper.onTileRegionLoadProgress(progress);
    }
}
