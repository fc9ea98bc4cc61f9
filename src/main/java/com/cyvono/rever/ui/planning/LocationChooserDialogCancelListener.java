/*
 * Stateless dialog button listener that forwards the dialog and the button id to the static
 * onFailDialogOption.
 */
package com.cyvono.rever.ui.planning;

import android.content.DialogInterface;

public final class LocationChooserDialogCancelListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      LocationChooserActivity.onFailDialogOption(dialogInterface, i);
   }
}
