/*
 * RxJava error consumer that passes each received error uncast, with the Kotlin callback stored at
 * construction, to NavigationHelper.invokeTwistyErrorFunction, the same call
 * NavigationMapMatchConsumer makes.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class NavigationTwistyRouteErrorConsumer implements Consumer {
    public final Function1 callback;

    public NavigationTwistyRouteErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object error) {
        NavigationHelper.invokeTwistyErrorFunction(this.callback, error);
    }
}
