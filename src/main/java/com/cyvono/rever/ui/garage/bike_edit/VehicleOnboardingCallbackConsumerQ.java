package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Sends each emitted item to the Q handler together with the callback captured at construction.
 */
public final class VehicleOnboardingCallbackConsumerQ implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingCallbackConsumerQ(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        VehicleOnboardingViewModel.invokeCallbackQ(this.callback, obj);
    }
}
