/*
 * RxJava consumer that passes each error, uncast, together with the wrapped Kotlin function to the
 * view model's static error forwarder.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class RecommendedRideErrorConsumer implements Consumer {
    public final Function1 callback;

    public RecommendedRideErrorConsumer(Function1 f) {
        this.callback = f;
    }

    @Override
    public final void accept(Object error) {
        RecommendedRideViewModel.forwardError(this.callback, error);
    }
}
