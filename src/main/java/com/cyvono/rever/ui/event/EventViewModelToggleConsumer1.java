/*
 * RxJava consumer that forwards each emitted value, unchanged, together with the stored Kotlin
 * function to EventViewModel.callVoidLambda1.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class EventViewModelToggleConsumer1 implements Consumer {
    public final Function1 function;

    public EventViewModelToggleConsumer1(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        EventViewModel.callVoidLambda1(this.function, value);
    }
}
