/*
 * RxJava error consumer that routes each received error uncast, together with the stored Kotlin
 * callback, to POIMarkersHelper.acceptChallengePointsError.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class PoiMarkersCallbackConsumer implements Consumer {
    public final Function1 callback;

    public PoiMarkersCallbackConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object error) {
        POIMarkersHelper.acceptChallengePointsError(this.callback, error);
    }
}
