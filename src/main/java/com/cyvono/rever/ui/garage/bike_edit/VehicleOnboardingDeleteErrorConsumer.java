package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards items to onDeleteError; the final callback field never changes after construction.
 */
public final class VehicleOnboardingDeleteErrorConsumer implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingDeleteErrorConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object error) {
        VehicleOnboardingViewModel.onDeleteError(this.callback, error);
    }
}
