package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes each received value to TrackPresenter along with the wrapped function.
public final class TrackPresenterUpdateConsumer implements Consumer {

    public final Function1 function;

    public TrackPresenterUpdateConsumer(Function1 function) {
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // Routes to acceptUpdate; the value is forwarded uncast together with the function stored
        // at construction.
        TrackPresenter.acceptUpdate(this.function, value);
    }
}
