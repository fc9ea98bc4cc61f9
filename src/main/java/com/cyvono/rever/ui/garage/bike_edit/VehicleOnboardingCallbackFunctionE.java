package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Unlike the Consumer variants, returns the handler's result, so the stream receives a value.
 */
public final class VehicleOnboardingCallbackFunctionE implements Function {
    public final Function1 callback;

    public VehicleOnboardingCallbackFunctionE(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object apply(Object obj) {
        return VehicleOnboardingViewModel.applyCallbackE(this.callback, obj);
    }
}
