package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Same shape as the B consumer, but routes each emitted item to the C handler.
 */
public final class VehicleOnboardingCallbackConsumerC implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingCallbackConsumerC(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        VehicleOnboardingViewModel.invokeCallbackC(this.callback, obj);
    }
}
