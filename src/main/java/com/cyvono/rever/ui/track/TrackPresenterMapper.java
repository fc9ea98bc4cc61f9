/*
 * Acting as an RxJava Function, it returns what TrackPresenter.mapResult produces from the wrapped
 * Kotlin function and each incoming value, with no cast made here.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Maps values through TrackPresenter using the wrapped function.
public final class TrackPresenterMapper implements Function {

    public final Function1 function;

    public TrackPresenterMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return TrackPresenter.mapResult(this.function, value);
    }
}
