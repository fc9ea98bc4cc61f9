/*
 * Callable that returns whatever the static loadIcon yields for the Pair supplied at construction,
 * on every call.
 */
package com.cyvono.rever.ui.pdf;

import java.util.concurrent.Callable;

import kotlin.Pair;

public final class PdfLibraryPairCallable implements Callable {
   public final Pair pair;

   public PdfLibraryPairCallable(Pair pair) {
      this.pair = pair;
   }

   @Override
   public final Object call() {
      return PdfLibraryFragment.loadIcon(pair);
   }
}
