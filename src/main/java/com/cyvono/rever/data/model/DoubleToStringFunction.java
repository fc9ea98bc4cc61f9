/*
 * Function that turns a Double into its decimal text; for example 2.5 becomes "2.5".
 */
package com.cyvono.rever.data.model;

import java.util.function.Function;

public final class DoubleToStringFunction implements Function {
    @Override  // java.util.function.Function
    public final Object apply(Object number) {
        // The cast selects String.valueOf(Object), so a null input gives the text "null" rather
        // than throwing.
        return String.valueOf((Double) number);
    }
}
