package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class VehicleOnboardingCallbackConsumerN implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingCallbackConsumerN(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        VehicleOnboardingViewModel.invokeCallbackN(this.callback, obj);
    }
}
