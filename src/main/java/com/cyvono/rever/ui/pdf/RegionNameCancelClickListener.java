/*
 * Stateless dialog button listener that passes the dialog and the button id to the fragment's
 * static onCancel.
 */
package com.cyvono.rever.ui.pdf;

import android.content.DialogInterface;

public final class RegionNameCancelClickListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int which) {
      PdfLibraryFragment.onCancel(dialog, which);
   }
}
