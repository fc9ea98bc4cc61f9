package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Routes each emitted item, with the stored callback, to onOnlineModelsLoaded on the view model.
 */
public final class VehicleOnboardingOnlineModelsConsumer implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingOnlineModelsConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object models) {
        VehicleOnboardingViewModel.onOnlineModelsLoaded(this.callback, models);
    }
}
