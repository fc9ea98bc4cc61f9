package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each emitted item with the captured callback to the F handler, returning nothing.
 */
public final class VehicleOnboardingCallbackConsumerF implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingCallbackConsumerF(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        VehicleOnboardingViewModel.invokeCallbackF(this.callback, obj);
    }
}
