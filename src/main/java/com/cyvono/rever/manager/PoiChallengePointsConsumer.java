/*
 * RxJava consumer that forwards each emitted value uncast, together with the stored Kotlin
 * callback, to POIMarkersHelper.acceptChallengePoints.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class PoiChallengePointsConsumer implements Consumer {
    public final Function1 callback;

    public PoiChallengePointsConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        POIMarkersHelper.acceptChallengePoints(this.callback, value);
    }
}
