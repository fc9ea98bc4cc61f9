package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Passes the held callback and each emitted item to the view model's static handler.
 */
public final class VehicleOnboardingCallbackConsumerB implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingCallbackConsumerB(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        VehicleOnboardingViewModel.invokeCallbackB(this.callback, obj);
    }
}
