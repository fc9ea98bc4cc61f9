package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes each received value on along with the wrapped function.
public final class TrackViewModelDiscoveredRideConsumer implements Consumer {

    public final Function1 function;

    public TrackViewModelDiscoveredRideConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Uses acceptFirst; TrackViewModelDiscoveredRideSecondConsumer uses acceptSecond on the
        // same class with the same arguments.
        TrackViewModel$getDiscoveredRide$2$2.acceptFirst(this.function, obj);
    }
}
