/*
 * Click listener that passes the captured fragment and the clicked view to the fragment's static
 * handleNavigationClick each time the view is tapped.
 */
package com.cyvono.rever.ui.pdf;

import android.view.View;

public final class PdfLibraryNavigationClickListener implements View.OnClickListener {
   public final PdfLibraryFragment fragment;

   public PdfLibraryNavigationClickListener(PdfLibraryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      PdfLibraryFragment.handleNavigationClick(fragment, view);
   }
}
