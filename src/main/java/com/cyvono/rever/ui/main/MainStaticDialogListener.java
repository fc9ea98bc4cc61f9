/*
 * Dialog button handler that calls the static MainPresenter.onDialogDismissed.
 */
package com.cyvono.rever.ui.main;

import android.content.DialogInterface;

public final class MainStaticDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainPresenter.onDialogDismissed(dialogInterface, i);
    }
}
