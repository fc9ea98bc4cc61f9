package com.cyvono.rever.ui.garage.bike_edit;

import java.util.concurrent.Callable;

/**
 * Defers the load for a fixed maker id until call() runs.
 */
public final class VehicleOnboardingOfflineModelsLoader implements Callable {
    public final long makerId;

    public VehicleOnboardingOfflineModelsLoader(long makerId) {
        this.makerId = makerId;
    }

    @Override
    public final Object call() {
        return VehicleOnboardingViewModel.loadModelsForMaker(this.makerId);
    }
}
