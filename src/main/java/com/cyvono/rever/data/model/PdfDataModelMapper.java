/*
 * Raw Function that casts each input to PdfDataModel and returns PdfDataModel.toUuid of it, so any
 * other input type fails the cast.
 */
package com.cyvono.rever.data.model;

import java.util.function.Function;

public final class PdfDataModelMapper implements Function {
    @Override // java.util.function.Function
    public final Object apply(Object pdfData) {
        return PdfDataModel.toUuid((PdfDataModel) pdfData);
    }
}
