/*
 * RxJava consumer that forwards each emitted value uncast, together with the Kotlin callback
 * captured at construction, to DrawingPathHelper.invokeCenterPathHandler.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DrawingPathCenterConsumer implements Consumer {
    public final Function1 callback;

    public DrawingPathCenterConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        DrawingPathHelper.invokeCenterPathHandler(this.callback, value);
    }
}
