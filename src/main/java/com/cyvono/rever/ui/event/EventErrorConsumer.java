/*
 * RxJava consumer passing each received value, unchanged, with the stored Kotlin function to
 * EventViewModel.onEventError.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class EventErrorConsumer implements Consumer {
    public final Function1 function;

    public EventErrorConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        EventViewModel.onEventError(this.function, value);
    }
}
