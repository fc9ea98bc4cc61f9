/*
 * RxJava Consumer that hands each emitted value, untyped, with its stored Function1 to
 * NavigationHelper.invokeTwistyFunction.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class NavigationRouteConsumer implements Consumer {
    public final Function1 handler;

    public NavigationRouteConsumer(final Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        NavigationHelper.invokeTwistyFunction(this.handler, value);
    }
}
