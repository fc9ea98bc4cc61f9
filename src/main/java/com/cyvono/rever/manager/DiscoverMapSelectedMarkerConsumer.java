/*
 * RxJava consumer that hands each emitted value uncast, with the Kotlin callback stored at
 * construction, to DiscoverMapHelper.invokeSetSelectedMarkerCallback.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DiscoverMapSelectedMarkerConsumer implements Consumer {
    public final Function1 callback;

    public DiscoverMapSelectedMarkerConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        DiscoverMapHelper.invokeSetSelectedMarkerCallback(this.callback, value);
    }
}
