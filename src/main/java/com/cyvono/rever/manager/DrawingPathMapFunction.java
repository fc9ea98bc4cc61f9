/*
 * RxJava mapping Function whose apply returns DrawingPathHelper.applyMapFunction of the captured
 * Function1 and the incoming item; it differs from DrawingPathFunction only in that target.
 */
package com.cyvono.rever.manager;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

public final class DrawingPathMapFunction implements Function {
    public final Function1 function;

    public DrawingPathMapFunction(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Object apply(Object value) {
        return DrawingPathHelper.applyMapFunction(this.function, value);
    }
}
