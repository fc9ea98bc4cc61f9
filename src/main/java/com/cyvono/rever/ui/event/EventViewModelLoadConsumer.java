/*
 * RxJava Consumer that passes each emitted value, untyped, together with the held Kotlin Function1
 * to EventViewModel.acceptLoad.
 */
package com.cyvono.rever.ui.event;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class EventViewModelLoadConsumer implements Consumer {
    public final Function1 callback;

    public EventViewModelLoadConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        EventViewModel.acceptLoad(this.callback, value);
    }
}
