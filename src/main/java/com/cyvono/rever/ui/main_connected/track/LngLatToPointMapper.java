/*
 * Exposes a Kotlin Function1 as an RxJava Function; apply passes the function and each input to a
 * static presenter method and returns its result.
 */
package com.cyvono.rever.ui.main_connected.track;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class LngLatToPointMapper implements Function {
    public final Function1 function;

    public LngLatToPointMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object lngLat) {
        return ConnectedTrackPresenter.mapLngLatToPoint(this.function, lngLat);
    }
}
