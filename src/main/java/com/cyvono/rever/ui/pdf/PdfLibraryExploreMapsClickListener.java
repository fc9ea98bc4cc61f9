/*
 * Click listener that routes each click to the static onExploreMapsClick, passing the fragment
 * captured at construction and the clicked view.
 */
package com.cyvono.rever.ui.pdf;

import android.view.View;

public final class PdfLibraryExploreMapsClickListener implements View.OnClickListener {
   public final PdfLibraryFragment fragment;

   public PdfLibraryExploreMapsClickListener(PdfLibraryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      PdfLibraryFragment.onExploreMapsClick(fragment, view);
   }
}
