/*
 * RxJava Consumer that forwards each emitted value, untyped, with its stored Kotlin Function1 to
 * DrawingPathHelper.invokeAddPathSuccessHandler.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DrawingPathConsumer implements Consumer {
    public final Function1 handler;

    public DrawingPathConsumer(final Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        DrawingPathHelper.invokeAddPathSuccessHandler(this.handler, value);
    }
}
