package com.cyvono.rever.ui.dialogs;

import com.google.android.material.snackbar.Snackbar;

/**
 * Stores one Snackbar and passes it to ReverDialog.showTargetViewSnackbar on each run.
 */
public final class BasicSnackBarTargetViewRunnable implements Runnable {
    public final Snackbar snackBar;

    public BasicSnackBarTargetViewRunnable(Snackbar snackBar) {
        this.snackBar = snackBar;
    }

    @Override
    public final void run() {
        ReverDialog.showTargetViewSnackbar(snackBar);
    }
}
