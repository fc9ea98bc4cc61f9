package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The callback is fixed at construction; every emitted item goes to the G handler with it.
 */
public final class VehicleOnboardingCallbackConsumerG implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingCallbackConsumerG(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        VehicleOnboardingViewModel.invokeCallbackG(this.callback, obj);
    }
}
