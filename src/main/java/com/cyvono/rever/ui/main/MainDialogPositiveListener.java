/*
 * Positive button handler for a main screen dialog that calls MainActivity.onExitConfirmed with
 * the held activity, the dialog and the button id.
 */
package com.cyvono.rever.ui.main;

import android.content.DialogInterface;

public final class MainDialogPositiveListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public MainDialogPositiveListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity.onExitConfirmed(this.activity, dialogInterface, which);
    }
}
