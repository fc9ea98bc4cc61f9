/*
 * Callable whose call returns the result of the static loadPdfsInBackground for the fragment
 * captured at construction.
 */
package com.cyvono.rever.ui.pdf;

import java.util.concurrent.Callable;

public final class PdfLibraryResultCallable implements Callable {
   public final PdfLibraryFragment fragment;

   public PdfLibraryResultCallable(PdfLibraryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final Object call() {
      return PdfLibraryFragment.loadPdfsInBackground(fragment);
   }
}
