package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Stateless apart from the callback; every item goes to the K handler unchanged.
 */
public final class VehicleOnboardingCallbackConsumerK implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingCallbackConsumerK(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        VehicleOnboardingViewModel.invokeCallbackK(this.callback, obj);
    }
}
