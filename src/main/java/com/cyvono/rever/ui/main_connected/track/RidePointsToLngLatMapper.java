/*
 * Exposes a Kotlin Function1 as an RxJava Function: each apply hands it and the incoming item to
 * ConnectedTrackPresenter.getRidePointsApply.
 */
package com.cyvono.rever.ui.main_connected.track;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class RidePointsToLngLatMapper implements Function {
    /**
     * Supplied by the caller and reused for every item applied.
     */
    public final Function1 function;

    public RidePointsToLngLatMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object ridePoints) {
        return ConnectedTrackPresenter.getRidePointsApply(this.function, ridePoints);
    }
}
