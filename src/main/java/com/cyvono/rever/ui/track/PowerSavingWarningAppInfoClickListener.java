package com.cyvono.rever.ui.track;

import android.view.View;

// Forwards a view click to PowerSavingWarningDialog.
public final class PowerSavingWarningAppInfoClickListener implements View.OnClickListener {

    public final PowerSavingWarningDialog dialog;

    public PowerSavingWarningAppInfoClickListener(PowerSavingWarningDialog powerSavingWarningDialog) {
        this.dialog = powerSavingWarningDialog;
    }

    @Override
    public final void onClick(View view) {
        // Routes to handleAppInfoClick; the dialog's other listeners reach handleLearnMoreClick and
        // handleDismissClick instead.
        PowerSavingWarningDialog.handleAppInfoClick(this.dialog, view);
    }
}
