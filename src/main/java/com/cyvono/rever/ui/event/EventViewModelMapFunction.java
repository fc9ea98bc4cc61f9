/*
 * RxJava Function whose apply returns whatever EventViewModel.applyMap produces from the held
 * Kotlin Function1 and the incoming value.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class EventViewModelMapFunction implements Function {
    public final Function1 callback;

    public EventViewModelMapFunction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object apply(Object value) {
        return EventViewModel.applyMap(this.callback, value);
    }
}
