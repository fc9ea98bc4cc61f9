/*
 * Reactive consumer that forwards each emitted value, together with the stored Function1 handler,
 * to the fragment's static onSuccess method.
 */
package com.cyvono.rever.ui.pdf;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class PdfLibraryPdfsConsumer implements Consumer {
   public final Function1 handler;

   public PdfLibraryPdfsConsumer(Function1 handler) {
      this.handler = handler;
   }

   @Override
   public final void accept(Object value) {
      PdfLibraryFragment.onSuccess(handler, value);
   }
}
