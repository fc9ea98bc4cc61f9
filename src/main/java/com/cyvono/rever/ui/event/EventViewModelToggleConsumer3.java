/*
 * RxJava consumer that forwards each emitted value, unchanged, together with the stored Kotlin
 * function to EventViewModel.callVoidLambda4.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class EventViewModelToggleConsumer3 implements Consumer {
    public final Function1 function;

    public EventViewModelToggleConsumer3(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        EventViewModel.callVoidLambda4(this.function, value);
    }
}
