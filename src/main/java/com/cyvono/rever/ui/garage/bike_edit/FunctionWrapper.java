/*
 * Adapts a Kotlin one-argument function to an RxJava Function, so it can be passed to operators
 * such as map. apply returns exactly what the wrapped function returns.
 */
package com.cyvono.rever.ui.garage.bike_edit;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class FunctionWrapper implements Function {
    public final Function1 function;

    public FunctionWrapper(Function1 function) {
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        return function.invoke(input);
    }
}
