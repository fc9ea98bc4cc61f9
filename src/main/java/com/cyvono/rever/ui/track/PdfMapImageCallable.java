/*
 * Wraps stored PDF metadata in a Callable whose call returns whatever TrackViewModel.saveMapImage
 * yields for it, so the save happens only when call is invoked.
 */
package com.cyvono.rever.ui.track;

import java.util.concurrent.Callable;

public final class PdfMapImageCallable implements Callable {
   public final TrackViewModel.PdfMetaData pdfMetaData;

   public PdfMapImageCallable(TrackViewModel.PdfMetaData pdfMetaData) {
      this.pdfMetaData = pdfMetaData;
   }

   public final Object call() {
      return TrackViewModel.saveMapImage(this.pdfMetaData);
   }
}
