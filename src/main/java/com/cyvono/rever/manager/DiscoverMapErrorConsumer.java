/*
 * RxJava error Consumer that passes each item, uncast, to DiscoverMapHelper.acceptError together
 * with the Function1 captured at construction.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class DiscoverMapErrorConsumer implements Consumer {
    public final Function1 function;

    public DiscoverMapErrorConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object error) {
        DiscoverMapHelper.acceptError(this.function, error);
    }
}
