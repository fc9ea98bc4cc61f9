package com.cyvono.rever.ui.track;

import android.view.View;

// Forwards a view click to PowerSavingWarningDialog.
public final class PowerSavingWarningLearnMoreClickListener implements View.OnClickListener {

    public final PowerSavingWarningDialog dialog;

    public PowerSavingWarningLearnMoreClickListener(PowerSavingWarningDialog powerSavingWarningDialog) {
        this.dialog = powerSavingWarningDialog;
    }

    @Override
    public final void onClick(View view) {
        // Calls handleLearnMoreClick; the dismiss and app-info listeners send clicks on the same dialog type
        // to other handlers.
        PowerSavingWarningDialog.handleLearnMoreClick(this.dialog, view);
    }
}
