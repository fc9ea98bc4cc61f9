/*
 * RxJava consumer that passes each error, uncast, with the wrapped Kotlin function to the view
 * model's static failure forwarder rather than its error forwarder.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class RecommendedRideFailureConsumer implements Consumer {
    public final Function1 callback;

    public RecommendedRideFailureConsumer(Function1 f) {
        this.callback = f;
    }

    @Override
    public final void accept(Object error) {
        RecommendedRideViewModel.forwardFailure(this.callback, error);
    }
}
