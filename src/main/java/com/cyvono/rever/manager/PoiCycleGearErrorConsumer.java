/*
 * RxJava error consumer that passes each received error uncast, with the stored Kotlin callback,
 * to POIMarkersHelper.acceptCycleGearError.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class PoiCycleGearErrorConsumer implements Consumer {
    public final Function1 callback;

    public PoiCycleGearErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object error) {
        POIMarkersHelper.acceptCycleGearError(this.callback, error);
    }
}
