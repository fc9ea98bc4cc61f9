/*
 * RxJava consumer that passes each ride value, uncast, together with the wrapped Kotlin function
 * to the view model's static ride forwarder.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class RecommendedRideModelConsumer implements Consumer {
    public final Function1 callback;

    public RecommendedRideModelConsumer(Function1 f) {
        this.callback = f;
    }

    @Override
    public final void accept(Object ride) {
        RecommendedRideViewModel.forwardRide(this.callback, ride);
    }
}
