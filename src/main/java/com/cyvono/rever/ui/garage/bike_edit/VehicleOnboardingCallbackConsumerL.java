package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Routes each emitted item, with the stored callback, to the L handler on the view model.
 */
public final class VehicleOnboardingCallbackConsumerL implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingCallbackConsumerL(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        VehicleOnboardingViewModel.invokeCallbackL(this.callback, obj);
    }
}
