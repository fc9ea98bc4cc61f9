/*
 * Wraps a Kotlin Function1 as an RxJava Consumer whose accept hands the function and each received
 * value to a static presenter method.
 */
package com.cyvono.rever.ui.main_connected.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class NavRideLoadingConsumer implements Consumer {
    public final Function1 function;

    public NavRideLoadingConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object disposable) {
        ConnectedTrackPresenter.invokeNavRideLoadingConsumer(this.function, disposable);
    }
}
