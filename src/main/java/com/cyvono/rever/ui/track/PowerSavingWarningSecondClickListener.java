package com.cyvono.rever.ui.track;

import android.view.View;

// Forwards a view click to PowerSavingWarningDialog.
public final class PowerSavingWarningSecondClickListener implements View.OnClickListener {

    public final PowerSavingWarningDialog dialog;

    public PowerSavingWarningSecondClickListener(PowerSavingWarningDialog powerSavingWarningDialog) {
        this.dialog = powerSavingWarningDialog;
    }

    @Override
    public final void onClick(View view) {
        // Routes to handleSecondClick; the dialog's other listeners reach handleClick and
        // handleDismissClick instead.
        PowerSavingWarningDialog.handleSecondClick(this.dialog, view);
    }
}
