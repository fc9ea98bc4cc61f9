package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Passes each received value to TrackPresenter along with the wrapped function.
public final class TrackPresenterUpdateConsumer implements Consumer {

    public final Function1 function;

    public TrackPresenterUpdateConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Routes to acceptUpdate; the value is forwarded uncast together with the function stored
        // at construction.
        TrackPresenter.acceptUpdate(this.function, obj);
    }
}
