/*
 * Dialog button listener bound to one activity; each click passes that activity, the dialog and
 * the button id to the static onFailDialogClick.
 */
package com.cyvono.rever.ui.planning;

import android.content.DialogInterface;

public final class LocationChooserDialogClickListener implements DialogInterface.OnClickListener {
   public final LocationChooserActivity activity;

   public LocationChooserDialogClickListener(LocationChooserActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      LocationChooserActivity.onFailDialogClick(activity, dialogInterface, i);
   }
}
