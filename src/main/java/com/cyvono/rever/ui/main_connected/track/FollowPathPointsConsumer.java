package com.cyvono.rever.ui.main_connected.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * RxJava consumer holding a Kotlin callback; each emitted item goes to getRidePointsAccept
 * together with it.
 */
public final class FollowPathPointsConsumer implements Consumer {
    public final Function1 function;

    public FollowPathPointsConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object ridePoints) {
        ConnectedTrackPresenter.getRidePointsAccept(this.function, ridePoints);
    }
}
