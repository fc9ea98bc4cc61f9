package com.cyvono.rever.ui.onboarding;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that passes each emitted value and the stored callback to
 * SelectRideStylesViewModel.forwardUserInfoError.
 */
public final class RideStyleErrorConsumer
implements Consumer {
    public final Function1 callback;

    public RideStyleErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object object) {
        SelectRideStylesViewModel.forwardUserInfoError(this.callback, object);
    }
}
