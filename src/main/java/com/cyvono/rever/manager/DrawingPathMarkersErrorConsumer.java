/*
 * RxJava Consumer that passes each object it accepts, without a cast, together with the stored
 * Function1 to DrawingPathHelper.invokeMarkersErrorHandler.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DrawingPathMarkersErrorConsumer implements Consumer {
    public final Function1 handler;

    public DrawingPathMarkersErrorConsumer(final Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object error) {
        DrawingPathHelper.invokeMarkersErrorHandler(this.handler, error);
    }
}
