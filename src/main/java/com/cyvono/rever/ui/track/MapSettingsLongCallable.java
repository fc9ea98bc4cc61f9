/*
 * When called, returns MapSettingsFragment.fetchOnlyDbRegion for the region id fixed at
 * construction; it holds no fragment reference.
 */
package com.cyvono.rever.ui.track;

import java.util.concurrent.Callable;

public final class MapSettingsLongCallable implements Callable {
    public final long regionId;

    public MapSettingsLongCallable(long regionId) {
        this.regionId = regionId;
    }

    @Override
    public final Object call() {
        return MapSettingsFragment.fetchOnlyDbRegion(this.regionId);
    }
}
