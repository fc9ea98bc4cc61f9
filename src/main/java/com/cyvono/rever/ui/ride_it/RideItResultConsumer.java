/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: each accepted value goes, with the stored
 * function, to the static RideItActivity.invokeResultConsumer.
 */
package com.cyvono.rever.ui.ride_it;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class RideItResultConsumer implements Consumer<Object> {
    public final Function1 callback;

    public RideItResultConsumer(Function1 callback) { this.callback = callback; }

    @Override
    public void accept(Object value) {
        RideItActivity.invokeResultConsumer(callback, value);
    }
}
