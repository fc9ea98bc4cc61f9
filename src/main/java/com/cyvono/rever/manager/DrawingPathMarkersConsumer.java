/*
 * RxJava Consumer that passes each emitted value, untyped, together with its stored Function1 to
 * DrawingPathHelper.invokeMarkersHandler.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DrawingPathMarkersConsumer implements Consumer {
    public final Function1 handler;

    public DrawingPathMarkersConsumer(final Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        DrawingPathHelper.invokeMarkersHandler(this.handler, value);
    }
}
