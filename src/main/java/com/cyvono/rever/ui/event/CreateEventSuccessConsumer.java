/*
 * RxJava consumer handing each emitted value, unchanged, along with the stored Kotlin function to
 * CreateEventViewModel.invokeCreateSuccess.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class CreateEventSuccessConsumer implements Consumer {
    public final Function1 function;

    public CreateEventSuccessConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        CreateEventViewModel.invokeCreateSuccess(this.function, value);
    }
}
