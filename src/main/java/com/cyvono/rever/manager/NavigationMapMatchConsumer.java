package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Hands each item uncast to invokeTwistyErrorFunction, together with the callback given at
 * construction.
 */
public final class NavigationMapMatchConsumer implements Consumer {
    public final Function1 callback;

    public NavigationMapMatchConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object error) {
        NavigationHelper.invokeTwistyErrorFunction(this.callback, error);
    }
}
