/*
 * RxJava mapping Function whose apply returns DrawingPathHelper.applyPathFunction of the captured
 * Function1 and each incoming item, with no cast applied.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class DrawingPathFunction implements Function {
    public final Function1 function;

    public DrawingPathFunction(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object value) {
        return DrawingPathHelper.applyPathFunction(this.function, value);
    }
}
