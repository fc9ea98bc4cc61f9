package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each emitted item with the captured callback to onOnlineMakersLoaded, returning nothing.
 */
public final class VehicleOnboardingOnlineMakersConsumer implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingOnlineMakersConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object makers) {
        VehicleOnboardingViewModel.onOnlineMakersLoaded(this.callback, makers);
    }
}
