package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Returns the M handler's result, so unlike the Consumer classes it yields a value to the stream.
 */
public final class VehicleOnboardingCallbackFunctionM implements Function {
    public final Function1 callback;

    public VehicleOnboardingCallbackFunctionM(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return VehicleOnboardingViewModel.applyCallbackM(this.callback, obj);
    }
}
