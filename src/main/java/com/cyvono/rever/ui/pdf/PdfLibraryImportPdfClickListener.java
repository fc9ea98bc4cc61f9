/*
 * Click listener that sends each click, with the clicked view, to the static onImportPdfClick for
 * the fragment captured at construction.
 */
package com.cyvono.rever.ui.pdf;

import android.view.View;

public final class PdfLibraryImportPdfClickListener implements View.OnClickListener {
   public final PdfLibraryFragment fragment;

   public PdfLibraryImportPdfClickListener(PdfLibraryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      PdfLibraryFragment.onImportPdfClick(fragment, view);
   }
}
