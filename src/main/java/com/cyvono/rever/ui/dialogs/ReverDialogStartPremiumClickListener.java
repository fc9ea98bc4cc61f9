/*
 * Dialog button listener holding the Context supplied at construction; each click hands that
 * Context, the dialog and the which value to ReverDialog.startPremiumActivity.
 */
package com.cyvono.rever.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;

public final class ReverDialogStartPremiumClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public ReverDialogStartPremiumClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ReverDialog.startPremiumActivity(context, dialogInterface, which);
    }
}
