package com.cyvono.rever.ui.main_connected.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava consumer that only stores the function; the presenter's helper decides how to apply it.
 */
public final class FollowRideErrorConsumer implements Consumer {
    public final Function1 function;

    public FollowRideErrorConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        ConnectedTrackPresenter.invokeFollowRideErrorConsumer(this.function, obj);
    }
}
