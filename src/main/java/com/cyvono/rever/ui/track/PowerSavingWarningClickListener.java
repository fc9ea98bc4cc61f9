package com.cyvono.rever.ui.track;

import android.view.View;

// Forwards a view click to PowerSavingWarningDialog.
public final class PowerSavingWarningClickListener implements View.OnClickListener {

    public final PowerSavingWarningDialog dialog;

    public PowerSavingWarningClickListener(PowerSavingWarningDialog powerSavingWarningDialog) {
        this.dialog = powerSavingWarningDialog;
    }

    @Override
    public final void onClick(View view) {
        // Calls handleClick; the dismiss and second listeners send clicks on the same dialog type
        // to other handlers.
        PowerSavingWarningDialog.handleClick(this.dialog, view);
    }
}
