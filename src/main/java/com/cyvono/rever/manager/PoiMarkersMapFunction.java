/*
 * RxJava mapping function that returns the result of POIMarkersHelper.applyCycleGearMapper for the
 * stored Kotlin callback and each uncast input value.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class PoiMarkersMapFunction implements Function {
    public final Function1 callback;

    public PoiMarkersMapFunction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object apply(Object value) {
        return POIMarkersHelper.applyCycleGearMapper(this.callback, value);
    }
}
