/*
 * Hands each stream value, uncast, to TrackViewModel$getDiscoveredRide$2$2.acceptSecond along with
 * the Kotlin function captured at construction.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes each received value on along with the wrapped function.
public final class TrackViewModelDiscoveredRideSecondConsumer implements Consumer {

    public final Function1 function;

    public TrackViewModelDiscoveredRideSecondConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        // The function goes first and the received value second.
        TrackViewModel$getDiscoveredRide$2$2.acceptSecond(this.function, obj);
    }
}
