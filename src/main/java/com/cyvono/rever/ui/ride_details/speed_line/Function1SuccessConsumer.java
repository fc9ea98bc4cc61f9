/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: every value it accepts goes, along with the
 * stored function, to the static SpeedLineActivity2.invokeSuccessConsumer.
 */
package com.cyvono.rever.ui.ride_details.speed_line;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class Function1SuccessConsumer implements Consumer<Object> {
    public final Function1 callback;

    public Function1SuccessConsumer(Function1 callback) { this.callback = callback; }

    @Override
    public void accept(Object value) {
        SpeedLineActivity2.invokeSuccessConsumer(callback, value);
    }
}
