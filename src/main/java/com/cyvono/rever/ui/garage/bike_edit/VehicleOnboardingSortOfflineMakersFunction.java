package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Unlike the Consumer variants, returns the handler's result, so the stream receives a value.
 */
public final class VehicleOnboardingSortOfflineMakersFunction implements Function {
    public final Function1 callback;

    public VehicleOnboardingSortOfflineMakersFunction(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object apply(Object makers) {
        return VehicleOnboardingViewModel.sortBikeMakersOffline(this.callback, makers);
    }
}
