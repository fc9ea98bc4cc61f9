/*
 * Adapts a Kotlin Function2 to java.util.function.BiFunction, not to an RxJava type, returning
 * TrackViewModel.combine applied to the function and both arguments in their given order.
 */
package com.cyvono.rever.ui.track;

import java.util.function.BiFunction;

import kotlin.jvm.functions.Function2;

// Combines two values using the wrapped function.
public final class TrackViewModelGroupsBiFunction implements BiFunction {

    public final Function2 function;

    public TrackViewModelGroupsBiFunction(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return TrackViewModel.combine(this.function, obj, obj2);
    }
}
