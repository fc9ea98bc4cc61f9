/*
 * An RxJava Function that passes its held Function1 and each input to
 * VehicleOnboardingViewModel.mapBikeMakersOnline, and returns what that method returns.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class ViewModelMapFunction
        implements Function {
    public final Function1 mapper;

    public ViewModelMapFunction(Function1 function1) {
        this.mapper = function1;
    }

    @Override
    public final Object apply(Object collection) {
        return VehicleOnboardingViewModel.mapBikeMakersOnline(this.mapper, collection);
    }
}
