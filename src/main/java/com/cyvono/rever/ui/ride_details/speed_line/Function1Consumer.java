/*
 * Adapts a Kotlin Function1 to an RxJava Consumer by passing the stored function and each received
 * value to the static SpeedLineActivity2.invokeConsumer.
 */
package com.cyvono.rever.ui.ride_details.speed_line;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class Function1Consumer implements Consumer<Object> {
    public final Function1 callback;

    public Function1Consumer(Function1 callback) { this.callback = callback; }

    @Override
    public void accept(Object value) {
        SpeedLineActivity2.invokeConsumer(callback, value);
    }
}
