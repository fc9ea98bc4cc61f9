package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Passes the held callback and each emitted item to the view model's static handler.
 */
public final class VehicleOnboardingOfflineMakersConsumer implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingOfflineMakersConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object makers) {
        VehicleOnboardingViewModel.onOfflineMakersLoaded(this.callback, makers);
    }
}
