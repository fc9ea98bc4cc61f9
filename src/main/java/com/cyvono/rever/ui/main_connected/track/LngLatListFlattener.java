/*
 * Exposes a Kotlin Function1 as an RxJava Function; whatever the static presenter method returns
 * for the function and input becomes the mapped value.
 */
package com.cyvono.rever.ui.main_connected.track;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class LngLatListFlattener implements Function {
    public final Function1 function;

    public LngLatListFlattener(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object lngLatList) {
        return ConnectedTrackPresenter.flattenLngLatList(this.function, lngLatList);
    }
}
