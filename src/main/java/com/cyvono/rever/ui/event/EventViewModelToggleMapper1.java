/*
 * RxJava mapping function whose output is whatever EventViewModel.callRideLambda0 returns for the
 * stored Kotlin function and the incoming value.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class EventViewModelToggleMapper1 implements Function {
    public final Function1 function;

    public EventViewModelToggleMapper1(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return EventViewModel.callRideLambda0(this.function, value);
    }
}
