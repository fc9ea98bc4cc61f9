package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class VehicleOnboardingOnlineModelsErrorConsumer implements Consumer {
    public final Function1 callback;

    public VehicleOnboardingOnlineModelsErrorConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object error) {
        VehicleOnboardingViewModel.onOnlineModelsError(this.callback, error);
    }
}
