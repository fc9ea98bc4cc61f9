/*
 * Reactive consumer that hands each received value, along with the stored Function1 handler, to
 * the fragment's static onFailure method.
 */
package com.cyvono.rever.ui.pdf;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class PdfLibraryPdfsErrorConsumer implements Consumer {
   public final Function1 handler;

   public PdfLibraryPdfsErrorConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      PdfLibraryFragment.onFailure(handler, value);
   }
}
