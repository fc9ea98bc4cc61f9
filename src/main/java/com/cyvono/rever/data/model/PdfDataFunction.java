/*
 * Function that passes a List argument to PdfDataModel.toPoint; any other type throws
 * ClassCastException.
 */
package com.cyvono.rever.data.model;

import java.util.List;
import java.util.function.Function;

public final class PdfDataFunction implements Function {
    @Override  // java.util.function.Function
    public final Object apply(Object coordinate) {
        return PdfDataModel.toPoint((List) coordinate);
    }
}
