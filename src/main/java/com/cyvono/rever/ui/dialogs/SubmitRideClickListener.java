/*
 * Routes each click on a View to the static SubmitRideDialog.onSubmitClicked, passing the dialog
 * held since construction and the clicked view.
 */
package com.cyvono.rever.ui.dialogs;

import android.view.View;

public final class SubmitRideClickListener implements View.OnClickListener {
    public final SubmitRideDialog dialog;

    public SubmitRideClickListener(SubmitRideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        SubmitRideDialog.onSubmitClicked(dialog, view);
    }
}
