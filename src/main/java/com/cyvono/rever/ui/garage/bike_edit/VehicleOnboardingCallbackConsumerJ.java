package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards emitted items to the J handler together with the callback held since construction.
 */
public final class VehicleOnboardingCallbackConsumerJ implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingCallbackConsumerJ(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        VehicleOnboardingViewModel.invokeCallbackJ(this.callback, obj);
    }
}
