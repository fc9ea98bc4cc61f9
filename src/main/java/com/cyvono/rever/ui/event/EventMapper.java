/*
 * RxJava mapping function returning the result of EventViewModel.mapEvent for the stored Kotlin
 * function and the incoming value.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class EventMapper implements Function {
    public final Function1 function;

    public EventMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return EventViewModel.mapEvent(this.function, value);
    }
}
