/*
 * RxJava error consumer that passes each received error uncast, along with the Kotlin callback
 * stored at construction, to DrawingPathHelper.invokeTrackingErrorHandler.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DrawingPathTrackingErrorConsumer implements Consumer {
    public final Function1 callback;

    public DrawingPathTrackingErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object error) {
        DrawingPathHelper.invokeTrackingErrorHandler(this.callback, error);
    }
}
