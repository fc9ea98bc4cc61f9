package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Same shape as the offline makers consumer, but routes each emitted item to onOfflineMakersError.
 */
public final class VehicleOnboardingOfflineMakersErrorConsumer implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingOfflineMakersErrorConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object error) {
        VehicleOnboardingViewModel.onOfflineMakersError(this.callback, error);
    }
}
