/*
 * When called, returns TrackPresenter.deleteOfflineRegion's result for the region id fixed at
 * construction; it holds no presenter reference.
 */
package com.cyvono.rever.ui.track;

import java.util.concurrent.Callable;

public final class TrackPresenterDeleteRegionCallable implements Callable {
    public final long regionId;

    public TrackPresenterDeleteRegionCallable(long regionId) {
        this.regionId = regionId;
    }

    @Override
    public final Object call() {
        return TrackPresenter.deleteOfflineRegion(this.regionId);
    }
}
