/*
 * RxJava consumer passing each received value, unchanged, with the stored Kotlin function to
 * EventViewModel.onRideLoadError.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class EventRideLoadErrorConsumer implements Consumer {
    public final Function1 function;

    public EventRideLoadErrorConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        EventViewModel.onRideLoadError(this.function, value);
    }
}
