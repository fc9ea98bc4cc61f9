/*
 * Acting as an RxJava Function, it returns what TrackPresenter.transformResult yields for the
 * wrapped Kotlin function and each incoming value, with no cast or null check here.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Transforms values through TrackPresenter using the wrapped function.
public final class TrackPresenterTransformer implements Function {

    public final Function1 function;

    public TrackPresenterTransformer(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object value) {
        return TrackPresenter.transformResult(this.function, value);
    }
}
