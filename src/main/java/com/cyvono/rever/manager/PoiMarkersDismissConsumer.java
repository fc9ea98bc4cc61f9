/*
 * RxJava consumer that forwards each emitted value uncast, with the stored Kotlin callback, to
 * POIMarkersHelper.acceptCampgrounds.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class PoiMarkersDismissConsumer implements Consumer {
    public final Function1 callback;

    public PoiMarkersDismissConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        POIMarkersHelper.acceptCampgrounds(this.callback, value);
    }
}
