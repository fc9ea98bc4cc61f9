/*
 * A Callable with no state that returns VehicleOnboardingViewModel.loadBikeModelsOffline() on each
 * call.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import java.util.concurrent.Callable;

public final class ViewModelLoader
        implements Callable {
    @Override
    public final Object call() {
        return VehicleOnboardingViewModel.loadBikeModelsOffline();
    }
}
