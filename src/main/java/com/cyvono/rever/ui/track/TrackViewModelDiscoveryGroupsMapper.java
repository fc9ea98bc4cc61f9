/*
 * Acting as an RxJava Function, it returns what TrackViewModel.applyMapper produces from the
 * wrapped Kotlin function and each incoming collection, which is passed on as Object without a
 * cast.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

// Maps values through TrackViewModel using the wrapped function.
public final class TrackViewModelDiscoveryGroupsMapper implements Function {

    public final Function1 function;

    public TrackViewModelDiscoveryGroupsMapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object collection) {
        return TrackViewModel.applyMapper(this.function, collection);
    }
}
