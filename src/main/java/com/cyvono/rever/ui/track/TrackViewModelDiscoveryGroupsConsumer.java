package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes each received value to TrackViewModel along with the wrapped function.
public final class TrackViewModelDiscoveryGroupsConsumer implements Consumer {

    public final Function1 function;

    public TrackViewModelDiscoveryGroupsConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object groups) {
        // Routes to invokeUpdate rather than invokeHandler; the value is passed on uncast with the
        // stored function.
        TrackViewModel.invokeUpdate(this.function, groups);
    }
}
