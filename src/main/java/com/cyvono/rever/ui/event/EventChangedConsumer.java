/*
 * RxJava consumer passing each emitted value, unchanged, with the stored Kotlin function to
 * EventViewModel.onEventChanged.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class EventChangedConsumer implements Consumer {
    public final Function1 function;

    public EventChangedConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        EventViewModel.onEventChanged(this.function, value);
    }
}
