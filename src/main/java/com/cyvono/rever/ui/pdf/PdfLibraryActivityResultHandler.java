/*
 * Activity-result callback bound to one fragment: each delivered result is cast to ActivityResult,
 * so any other type throws ClassCastException, then passed with that fragment to onActivityResult.
 */
package com.cyvono.rever.ui.pdf;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class PdfLibraryActivityResultHandler implements ActivityResultCallback {
   public final PdfLibraryFragment fragment;

   public PdfLibraryActivityResultHandler(PdfLibraryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object result) {
      PdfLibraryFragment.onActivityResult(fragment, (ActivityResult) result);
   }
}
