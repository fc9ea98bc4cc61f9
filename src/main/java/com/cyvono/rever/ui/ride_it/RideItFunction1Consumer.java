/*
 * Adapts a Kotlin Function1 to an RxJava Consumer by passing the stored function and each received
 * value to the static RideItActivity.invokeConsumer.
 */
package com.cyvono.rever.ui.ride_it;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class RideItFunction1Consumer implements Consumer<Object> {
    public final Function1 callback;

    public RideItFunction1Consumer(Function1 callback) { this.callback = callback; }

    @Override
    public void accept(Object value) {
        RideItActivity.invokeConsumer(callback, value);
    }
}
