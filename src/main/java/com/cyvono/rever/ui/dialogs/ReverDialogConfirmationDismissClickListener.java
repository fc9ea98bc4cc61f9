/*
 * Stateless dialog button listener; each click hands the dialog and the pressed button's which
 * value to ReverDialog.dismissConfirmationDialog.
 */
package com.cyvono.rever.ui.dialogs;

import android.content.DialogInterface;

public final class ReverDialogConfirmationDismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ReverDialog.dismissConfirmationDialog(dialogInterface, which);
    }
}
