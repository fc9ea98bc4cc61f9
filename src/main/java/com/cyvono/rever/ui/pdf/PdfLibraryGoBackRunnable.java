/*
 * Runnable that, each time it runs, calls the static goBack for the fragment given at
 * construction.
 */
package com.cyvono.rever.ui.pdf;

public final class PdfLibraryGoBackRunnable implements Runnable {
   public final PdfLibraryFragment fragment;

   public PdfLibraryGoBackRunnable(PdfLibraryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      PdfLibraryFragment.goBack(fragment);
   }
}
