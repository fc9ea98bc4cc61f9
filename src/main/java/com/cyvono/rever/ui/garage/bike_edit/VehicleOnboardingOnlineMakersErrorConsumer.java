package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The callback is fixed at construction; every emitted item goes to onOnlineMakersError with it.
 */
public final class VehicleOnboardingOnlineMakersErrorConsumer implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingOnlineMakersErrorConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object error) {
        VehicleOnboardingViewModel.onOnlineMakersError(this.callback, error);
    }
}
