/*
 * Callable that returns the result of TrackViewModel.saveIconImage for the PDF metadata given to
 * the constructor, deferring that work until call() is invoked.
 */
package com.cyvono.rever.ui.track;

import java.util.concurrent.Callable;

// Callable: public Object call()
public final class PdfMetaDataParsedCallable implements Callable {
    public final TrackViewModel.PdfMetaData metaData;

    public PdfMetaDataParsedCallable(TrackViewModel.PdfMetaData pdfMetaData) {
        this.metaData = pdfMetaData;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return TrackViewModel.saveIconImage(this.metaData);
    }
}
