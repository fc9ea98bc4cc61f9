package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The fixed callback and each emitted item are forwarded together to onUpdateError.
 */
public final class VehicleOnboardingUpdateErrorConsumer implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingUpdateErrorConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object error) {
        VehicleOnboardingViewModel.onUpdateError(this.callback, error);
    }
}
