package com.cyvono.rever.ui.dialogs;

import com.google.android.material.snackbar.Snackbar;

/**
 * The Snackbar is fixed at construction; every run hands it to showContentViewSnackbar.
 */
public final class BasicSnackBarContentViewRunnable implements Runnable {
    public final Snackbar snackBar;

    public BasicSnackBarContentViewRunnable(Snackbar snackBar) {
        this.snackBar = snackBar;
    }

    @Override
    public final void run() {
        ReverDialog.showContentViewSnackbar(snackBar);
    }
}
