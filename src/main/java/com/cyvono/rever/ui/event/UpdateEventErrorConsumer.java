/*
 * RxJava consumer that passes each received value, untouched, with the stored Kotlin function to
 * CreateEventViewModel.invokeUpdateError.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class UpdateEventErrorConsumer implements Consumer {
    public final Function1 function;

    public UpdateEventErrorConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        CreateEventViewModel.invokeUpdateError(this.function, value);
    }
}
