/*
 * Adapts a Kotlin Function1 as an RxJava Consumer, handing the function and each error it receives
 * to a static presenter method.
 */
package com.cyvono.rever.ui.main_connected.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class FollowRideErrorConsumer implements Consumer {
    public final Function1 function;

    public FollowRideErrorConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object error) {
        ConnectedTrackPresenter.invokeFollowRideErrorConsumer(this.function, error);
    }
}
