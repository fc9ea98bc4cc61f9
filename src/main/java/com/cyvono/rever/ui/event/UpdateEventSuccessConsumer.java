/*
 * RxJava consumer that passes each emitted value, untouched, with the stored Kotlin function to
 * CreateEventViewModel.invokeUpdateSuccess.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class UpdateEventSuccessConsumer implements Consumer {
    public final Function1 function;

    public UpdateEventSuccessConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        CreateEventViewModel.invokeUpdateSuccess(this.function, value);
    }
}
