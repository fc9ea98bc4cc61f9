package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes each received value to TrackPresenter along with the wrapped function.
public final class TrackPresenterConsumer implements Consumer {

    public final Function1 function;

    public TrackPresenterConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object result) {
        // The value goes on uncast, so this class puts no constraint on the element type.
        TrackPresenter.acceptResult(this.function, result);
    }
}
