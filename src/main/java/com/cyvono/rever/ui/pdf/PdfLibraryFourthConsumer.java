package com.cyvono.rever.ui.pdf;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each received value and the stored handler to the onCreateView$6 onSuccess helper.
 */
public final class PdfLibraryFourthConsumer implements Consumer {
   public final Function1 handler;

   public PdfLibraryFourthConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      PdfLibraryFragment$onCreateView$6.onSuccess(handler, value);
   }
}
