/*
 * RxJava Function that maps each value to whatever POIMarkersHelper.applyCampgroundsMapper returns
 * for its stored Function1 and that value.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class POIMarkersMapper implements Function {
    public final Function1 handler;

    public POIMarkersMapper(final Function1 handler) {
        this.handler = handler;
    }

    @Override
    public final Object apply(Object value) {
        return POIMarkersHelper.applyCampgroundsMapper(this.handler, value);
    }
}
