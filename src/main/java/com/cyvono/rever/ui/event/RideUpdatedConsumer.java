/*
 * RxJava consumer passing each emitted value, unchanged, with the stored Kotlin function to
 * EventViewModel.onRideUpdated.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class RideUpdatedConsumer implements Consumer {
    public final Function1 function;

    public RideUpdatedConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        EventViewModel.onRideUpdated(this.function, value);
    }
}
