package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Returns the sortBikeModelsOffline result, so unlike the Consumer classes it yields a value to the stream.
 */
public final class VehicleOnboardingSortOfflineModelsFunction implements Function {
    public final Function1 callback;

    public VehicleOnboardingSortOfflineModelsFunction(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object apply(Object models) {
        return VehicleOnboardingViewModel.sortBikeModelsOffline(this.callback, models);
    }
}
