/*
 * RxJava consumer that passes each emitted value uncast, together with the Kotlin callback given
 * at construction, to DiscoverMapHelper.invokeClearSelectedCallback.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DiscoverMapClearSelectedConsumer implements Consumer {
    public final Function1 callback;

    public DiscoverMapClearSelectedConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        DiscoverMapHelper.invokeClearSelectedCallback(this.callback, value);
    }
}
