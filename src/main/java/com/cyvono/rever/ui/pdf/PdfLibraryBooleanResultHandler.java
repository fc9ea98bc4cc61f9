/*
 * Result callback that casts each delivered value to Boolean and forwards it, together with the
 * bound fragment, to the fragment's static onPermissionResult.
 */
package com.cyvono.rever.ui.pdf;

import androidx.activity.result.ActivityResultCallback;

public final class PdfLibraryBooleanResultHandler implements ActivityResultCallback {
   public final PdfLibraryFragment fragment;

   public PdfLibraryBooleanResultHandler(PdfLibraryFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object result) {
      PdfLibraryFragment.onPermissionResult(fragment, (Boolean) result);
   }
}
