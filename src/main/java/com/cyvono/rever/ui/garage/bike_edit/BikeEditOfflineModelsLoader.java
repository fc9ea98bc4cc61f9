package com.cyvono.rever.ui.garage.bike_edit;

import java.util.concurrent.Callable;

/**
 * Captures the maker id so the load runs only when call() is invoked.
 */
public final class BikeEditOfflineModelsLoader implements Callable {
    public final long makerId;

    public BikeEditOfflineModelsLoader(long makerId) {
        this.makerId = makerId;
    }

    @Override
    public final Object call() {
        return BikeEditPresenter.loadOfflineModels(this.makerId);
    }
}
