/*
 * Wraps a Kotlin Function1 as an RxJava Consumer; each value received, named disposable here, goes
 * with the function to a static presenter method.
 */
package com.cyvono.rever.ui.main_connected.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FollowRideLoadingConsumer implements Consumer {
    public final Function1 function;

    public FollowRideLoadingConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object disposable) {
        ConnectedTrackPresenter.invokeFollowRideLoadingConsumer(this.function, disposable);
    }
}
