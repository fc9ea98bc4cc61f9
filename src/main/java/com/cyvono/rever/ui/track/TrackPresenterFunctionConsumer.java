package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Consumer: public void accept(Object obj)
public final class TrackPresenterFunctionConsumer implements Consumer {
    public final Function1 function;

    public TrackPresenterFunctionConsumer(Function1 function1) {
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Each emitted item goes untyped to applyFunction along with the function stored here.
        TrackPresenter.applyFunction(this.function, obj);
    }
}
