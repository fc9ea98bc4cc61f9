/*
 * Dialog button listener that keeps the Context given at construction and, on each click, passes
 * it with the dialog and which value to ReverDialog.launchPremiumActivity.
 */
package com.cyvono.rever.ui.dialogs;

import android.content.Context;
import android.content.DialogInterface;

public final class ReverDialogLaunchPremiumClickListener implements DialogInterface.OnClickListener {
    public final Context context;

    public ReverDialogLaunchPremiumClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ReverDialog.launchPremiumActivity(context, dialogInterface, which);
    }
}
