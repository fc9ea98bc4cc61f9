/*
 * Negative button handler for a main screen dialog, forwarding to the static
 * MainActivity.onExitCancelled.
 */
package com.cyvono.rever.ui.main;

import android.content.DialogInterface;

public final class MainDialogNegativeListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity.onExitCancelled(dialogInterface, which);
    }
}
