package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards items to the S handler; the final callback field never changes after construction.
 */
public final class VehicleOnboardingCallbackConsumerS implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingCallbackConsumerS(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        VehicleOnboardingViewModel.invokeCallbackS(this.callback, obj);
    }
}
