package com.cyvono.rever.ui.pdf;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each received value and the stored handler to PdfLibraryFragment.onFailure.
 */
public final class PdfLibraryIconErrorConsumer implements Consumer {
   public final Function1 handler;

   public PdfLibraryIconErrorConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      PdfLibraryFragment.onFailure(handler, value);
   }
}
