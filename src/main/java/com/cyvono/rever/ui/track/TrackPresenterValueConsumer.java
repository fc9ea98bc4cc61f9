package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes each received value to TrackPresenter along with the wrapped function.
public final class TrackPresenterValueConsumer implements Consumer {

    public final Function1 function;

    public TrackPresenterValueConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // Routes to acceptValue; the value goes on uncast with the function stored at
        // construction.
        TrackPresenter.acceptValue(this.function, value);
    }
}
