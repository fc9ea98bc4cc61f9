/*
 * RxJava Consumer that passes the stored PdfMetaData, the stored TrackViewModel and each received
 * value, unchanged and in that order, to finishPdfProcessing, so both stored objects must be set
 * before emissions arrive.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

public final class PdfMetaDataDisposableConsumer implements Consumer {
  public final TrackViewModel.PdfMetaData metaData;
  public final TrackViewModel viewModel;

  @Override
  public final void accept(Object o) {
    TrackViewModel$parsePdf$pdfDisposable$2.finishPdfProcessing(metaData, viewModel, o);
  }

  public PdfMetaDataDisposableConsumer(TrackViewModel.PdfMetaData metaData, TrackViewModel viewModel) {
    this.metaData = metaData;
    this.viewModel = viewModel;
  }
}
