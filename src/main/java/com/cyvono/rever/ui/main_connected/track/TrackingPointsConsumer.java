/*
 * Adapts a Kotlin Function1 as an RxJava Consumer; each points value received goes with the
 * function to a static presenter method.
 */
package com.cyvono.rever.ui.main_connected.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class TrackingPointsConsumer implements Consumer {
    public final Function1 function;

    public TrackingPointsConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object points) {
        ConnectedTrackPresenter.invokeTrackingPointsConsumer(this.function, points);
    }
}
