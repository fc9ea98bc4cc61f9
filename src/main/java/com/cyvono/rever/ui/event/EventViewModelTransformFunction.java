/*
 * RxJava Function whose apply returns whatever EventViewModel.applyTransform produces from the
 * held Kotlin Function1 and the incoming value.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class EventViewModelTransformFunction implements Function {
    public final Function1 callback;

    public EventViewModelTransformFunction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object apply(Object value) {
        return EventViewModel.applyTransform(this.callback, value);
    }
}
