/*
 * RxJava consumer that forwards each emitted value, unchanged, together with the stored Kotlin
 * function to EventViewModel.callVoidLambda2.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class EventViewModelToggleConsumer2 implements Consumer {
    public final Function1 function;

    public EventViewModelToggleConsumer2(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        EventViewModel.callVoidLambda2(this.function, value);
    }
}
