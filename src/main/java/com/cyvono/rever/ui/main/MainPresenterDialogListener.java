/*
 * Dialog button handler that calls MainPresenter.onDialogConfirmed with the held presenter, the
 * dialog and the button id.
 */
package com.cyvono.rever.ui.main;

import android.content.DialogInterface;

public final class MainPresenterDialogListener implements DialogInterface.OnClickListener {
    public final MainPresenter presenter;

    public MainPresenterDialogListener(MainPresenter mainPresenter) {
        this.presenter = mainPresenter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        MainPresenter.onDialogConfirmed(this.presenter, dialogInterface, i);
    }
}
