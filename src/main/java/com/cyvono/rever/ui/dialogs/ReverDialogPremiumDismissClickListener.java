/*
 * Stateless dialog button listener; each click forwards the dialog and the which value unchanged
 * to ReverDialog.dismissPremiumDialog.
 */
package com.cyvono.rever.ui.dialogs;

import android.content.DialogInterface;

public final class ReverDialogPremiumDismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ReverDialog.dismissPremiumDialog(dialogInterface, which);
    }
}
