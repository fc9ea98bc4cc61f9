/*
 * Stateless dialog button listener; every click passes the dialog and which value straight to
 * ReverDialog.dismissPremiumLearnMoreDialog.
 */
package com.cyvono.rever.ui.dialogs;

import android.content.DialogInterface;

public final class ReverDialogPremiumLearnMoreDismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ReverDialog.dismissPremiumLearnMoreDialog(dialogInterface, which);
    }
}
