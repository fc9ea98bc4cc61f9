/*
 * RxJava mapping function whose output is whatever EventViewModel.mapEventFromResponse returns for
 * the stored Kotlin function and the incoming value.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class EventFromResponseMapper implements Function {
    public final Function1 function;

    public EventFromResponseMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return EventViewModel.mapEventFromResponse(this.function, value);
    }
}
