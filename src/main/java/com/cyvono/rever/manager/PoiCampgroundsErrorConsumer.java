/*
 * RxJava error consumer that passes each received error uncast, with the Kotlin callback given at
 * construction, to POIMarkersHelper.acceptCampgroundsError.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class PoiCampgroundsErrorConsumer implements Consumer {
    public final Function1 callback;

    public PoiCampgroundsErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object error) {
        POIMarkersHelper.acceptCampgroundsError(this.callback, error);
    }
}
