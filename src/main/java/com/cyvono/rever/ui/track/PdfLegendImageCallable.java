/*
 * Callable that runs TrackViewModel.saveLegendImage on the PDF metadata captured at construction
 * and returns its result when the caller invokes it.
 */
package com.cyvono.rever.ui.track;

import java.util.concurrent.Callable;

// Callable: public Object call()
public final class PdfLegendImageCallable implements Callable {
    public final TrackViewModel.PdfMetaData metaData;

    public PdfLegendImageCallable(TrackViewModel.PdfMetaData pdfMetaData) {
        this.metaData = pdfMetaData;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return TrackViewModel.saveLegendImage(this.metaData);
    }
}
