/*
 * Wraps a Kotlin function as an RxJava consumer: each error is passed uncast, together with the
 * wrapped function, to the reactions activity's static error forwarder.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ReactionsFunctionConsumer implements Consumer {
    public final Function1 callback;

    public ReactionsFunctionConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object error) {
        RideReactionsActivity.forwardError(this.callback, error);
    }
}
