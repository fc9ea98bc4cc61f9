package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava Consumer; each item goes as a raw Object, with the captured Kotlin function, to
 * NavigationHelper.invokeTwistyFunction.
 */
public final class NavigationMapMatchRawRouteErrorConsumer implements Consumer {
    public final Function1 function;

    public NavigationMapMatchRawRouteErrorConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object error) {
        NavigationHelper.invokeTwistyFunction(this.function, error);
    }
}
