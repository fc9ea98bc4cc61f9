/*
 * RxJava consumer that passes the stored Kotlin Function1 and each emitted value to
 * TrackPresenter.applyAlternate, leaving what is done with them to that method.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Consumer: public void accept(Object value)
public final class TrackPresenterAlternateConsumer implements Consumer {
    public final Function1 function;

    public TrackPresenterAlternateConsumer(Function1 function) {
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        TrackPresenter.applyAlternate(this.function, value);
    }
}
