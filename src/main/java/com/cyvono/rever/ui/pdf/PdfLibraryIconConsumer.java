package com.cyvono.rever.ui.pdf;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each received value and the stored handler to PdfLibraryFragment.onSuccess.
 */
public final class PdfLibraryIconConsumer implements Consumer {
   public final Function1 handler;

   public PdfLibraryIconConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      PdfLibraryFragment.onSuccess(handler, value);
   }
}
