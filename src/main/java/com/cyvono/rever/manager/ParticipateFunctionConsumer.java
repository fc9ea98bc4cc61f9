/*
 * RxJava Consumer that passes each emitted value, untyped, with its stored Function1 to
 * ParticipateMapHelper.invokeSetSelectedMarker.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ParticipateFunctionConsumer implements Consumer {
    public final Function1 handler;

    public ParticipateFunctionConsumer(final Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        ParticipateMapHelper.invokeSetSelectedMarker(this.handler, value);
    }
}
