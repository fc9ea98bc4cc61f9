package com.cyvono.rever.ui.onboarding;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that hands each emitted value, with the stored callback, to
 * SelectRideStylesViewModel.forwardUserInfoResult.
 */
public final class RideStyleResultConsumer
implements Consumer {
    public final Function1 callback;

    public RideStyleResultConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object object) {
        SelectRideStylesViewModel.forwardUserInfoResult(this.callback, object);
    }
}
