/*
 * Stateless dialog button listener; each click relays the dialog and which value unchanged to
 * ReverDialog.dismissSimpleAlertDialog.
 */
package com.cyvono.rever.ui.dialogs;

import android.content.DialogInterface;

public final class ReverDialogSimpleAlertDismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ReverDialog.dismissSimpleAlertDialog(dialogInterface, which);
    }
}
