/*
 * RxJava Consumer that passes each item to ButlerLayersHelper.invokeConsumer as an uncast Object,
 * together with the Kotlin Function1 captured at construction.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ButlerLayersConsumer implements Consumer {
    public final Function1 function;

    public ButlerLayersConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        ButlerLayersHelper.invokeConsumer(this.function, value);
    }
}
