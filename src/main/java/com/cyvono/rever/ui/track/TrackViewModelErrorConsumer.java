package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes each received value to TrackViewModel along with the wrapped function.
public final class TrackViewModelErrorConsumer implements Consumer {

    public final Function1 function;

    public TrackViewModelErrorConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object error) {
        // The received error is not cast here; TrackViewModel.invokeHandler gets it as a plain
        // Object along with the function.
        TrackViewModel.invokeHandler(this.function, error);
    }
}
