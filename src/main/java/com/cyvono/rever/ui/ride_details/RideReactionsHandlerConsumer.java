/*
 * RxJava consumer that passes each reactions value, uncast, together with the wrapped Kotlin
 * function to the reactions activity's static reactions forwarder.
 */
package com.cyvono.rever.ui.ride_details;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class RideReactionsHandlerConsumer implements Consumer {
    public final Function1 callback;

    public RideReactionsHandlerConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object reactions) {
        RideReactionsActivity.forwardReactions(this.callback, reactions);
    }
}
