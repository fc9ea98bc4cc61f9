package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Sends each emitted item to onUploadError together with the callback captured at construction.
 */
public final class VehicleOnboardingUploadErrorConsumer implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingUploadErrorConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object error) {
        VehicleOnboardingViewModel.onUploadError(this.callback, error);
    }
}
