package com.cyvono.rever.ui.garage.bike_edit;

import java.util.concurrent.Callable;

/**
 * Defers the load for a fixed key until call() runs.
 */
public final class BikeEditKeyCallable implements Callable {
    public final long key;

    public BikeEditKeyCallable(long key) {
        this.key = key;
    }

    @Override
    public final Object call() {
        return VehicleOnboardingViewModel.loadForKey(this.key);
    }
}
