/*
 * RxJava mapping step: returns TrackPresenter.mapPois for each emitted POI value and the stored
 * callback, so that result replaces the emission downstream.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class TrackPresenterPoisFunction implements Function {
    public final Function1 callback;

    public TrackPresenterPoisFunction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object apply(Object pois) {
        return TrackPresenter.mapPois(this.callback, pois);
    }
}
