/*
 * Adapts a Kotlin Function1 as an RxJava Consumer of ride status values, passing the function and
 * each value to a static presenter method.
 */
package com.cyvono.rever.ui.main_connected.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class RideStatusConsumer implements Consumer {
    public final Function1 function;

    public RideStatusConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object rideStatus) {
        ConnectedTrackPresenter.invokeRideStatusConsumer(this.function, rideStatus);
    }
}
