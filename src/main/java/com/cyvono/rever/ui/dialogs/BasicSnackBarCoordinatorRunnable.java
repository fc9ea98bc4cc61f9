package com.cyvono.rever.ui.dialogs;

import com.google.android.material.snackbar.Snackbar;

/**
 * Carries the Snackbar into run(); each run makes the same showCoordinatorSnackbar call.
 */
public final class BasicSnackBarCoordinatorRunnable implements Runnable {
    public final Snackbar snackBar;

    public BasicSnackBarCoordinatorRunnable(Snackbar snackBar) {
        this.snackBar = snackBar;
    }

    @Override
    public final void run() {
        ReverDialog.showCoordinatorSnackbar(snackBar);
    }
}
