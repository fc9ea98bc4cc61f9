/*
 * Routes a click on its view to the static PowerSavingWarningDialog.handleDismissClick, passing
 * the dialog captured at construction first and the clicked view second.
 */
package com.cyvono.rever.ui.track;

import android.view.View;

// Forwards a view click to PowerSavingWarningDialog.
public final class PowerSavingWarningDismissListener implements View.OnClickListener {

    public final PowerSavingWarningDialog dialog;

    public PowerSavingWarningDismissListener(PowerSavingWarningDialog powerSavingWarningDialog) {
        this.dialog = powerSavingWarningDialog;
    }

    @Override
    public final void onClick(View view) {
        PowerSavingWarningDialog.handleDismissClick(this.dialog, view);
    }
}
