package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Stateless apart from the callback; every item goes to onOfflineModelsError unchanged.
 */
public final class VehicleOnboardingOfflineModelsErrorConsumer implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingOfflineModelsErrorConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object error) {
        VehicleOnboardingViewModel.onOfflineModelsError(this.callback, error);
    }
}
