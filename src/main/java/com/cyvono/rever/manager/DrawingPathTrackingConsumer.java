/*
 * RxJava consumer that forwards each emitted value uncast, together with the Kotlin callback
 * captured at construction, to DrawingPathHelper.invokeTrackingPathHandler.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DrawingPathTrackingConsumer implements Consumer {
    public final Function1 callback;

    public DrawingPathTrackingConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        DrawingPathHelper.invokeTrackingPathHandler(this.callback, value);
    }
}
