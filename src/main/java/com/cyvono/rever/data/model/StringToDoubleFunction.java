/*
 * Function parsing text to a Double: "3.5" gives 3.5, and text that is not a number throws
 * NumberFormatException.
 */
package com.cyvono.rever.data.model;

import java.util.function.Function;

public final class StringToDoubleFunction implements Function {
    @Override  // java.util.function.Function
    public final Object apply(Object text) {
        return Double.valueOf((String) text);
    }
}
