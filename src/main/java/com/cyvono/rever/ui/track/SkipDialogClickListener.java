/*
 * Stateless dialog button listener that hands the dialog and the pressed button index to
 * NavigationSkipPrompt.onSkipCancelled.
 */
package com.cyvono.rever.ui.track;

import android.content.DialogInterface;

public final class SkipDialogClickListener implements DialogInterface.OnClickListener {
   public final void onClick(DialogInterface dialog, int which) {
      NavigationSkipPrompt.onSkipCancelled(dialog, which);
   }
}
