/*
 * RxJava Consumer that passes each emitted value, untyped, together with the held Kotlin Function1
 * to EventViewModel.acceptError.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class EventViewModelErrorConsumer implements Consumer {
    public final Function1 callback;

    public EventViewModelErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        EventViewModel.acceptError(this.callback, value);
    }
}
