/*
 * Lets a Kotlin one-argument function serve as an RxJava Consumer: each accepted value is passed,
 * with that function, to TrackViewModel$parsePdf$pdfDisposable$2.acceptProgressTick.
 */
package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class PdfDisposableConsumer implements Consumer {
   public final Function1 callback;

   public PdfDisposableConsumer(Function1 callback) {
      this.callback = callback;
   }

   public final void accept(Object value) {
      TrackViewModel$parsePdf$pdfDisposable$2.acceptProgressTick(this.callback, value);
   }
}
