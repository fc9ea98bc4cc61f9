package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards emitted items to onOfflineModelsLoaded together with the callback held since construction.
 */
public final class VehicleOnboardingOfflineModelsConsumer implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingOfflineModelsConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object models) {
        VehicleOnboardingViewModel.onOfflineModelsLoaded(this.callback, models);
    }
}
