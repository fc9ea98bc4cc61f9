package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes each received value to TrackViewModel along with the wrapped function.
public final class TrackViewModelUpdateConsumer implements Consumer {

    public final Function1 function;

    public TrackViewModelUpdateConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Routes to invokeUpdate rather than invokeHandler; the value is passed on uncast with the
        // stored function.
        TrackViewModel.invokeUpdate(this.function, obj);
    }
}
