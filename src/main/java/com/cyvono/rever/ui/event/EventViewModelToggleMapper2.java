/*
 * RxJava mapping function whose output is whatever EventViewModel.callRideLambda3 returns for the
 * stored Kotlin function and the incoming value.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class EventViewModelToggleMapper2 implements Function {
    public final Function1 function;

    public EventViewModelToggleMapper2(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return EventViewModel.callRideLambda3(this.function, value);
    }
}
