/*
 * RxJava consumer that forwards each emitted value uncast, together with the Kotlin callback
 * captured at construction, to DrawingPathHelper.invokeFollowPathHandler.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DrawingPathFollowHandlerConsumer implements Consumer {
    public final Function1 callback;

    public DrawingPathFollowHandlerConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        DrawingPathHelper.invokeFollowPathHandler(this.callback, value);
    }
}
