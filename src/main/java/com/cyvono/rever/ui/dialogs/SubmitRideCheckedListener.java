/*
 * Relays each checked-state change of a CompoundButton, with the button and its new state, to the
 * static SubmitRideDialog.onOptOutChanged for the dialog stored at construction.
 */
package com.cyvono.rever.ui.dialogs;

import android.widget.CompoundButton;

public final class SubmitRideCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SubmitRideDialog dialog;

    public SubmitRideCheckedListener(SubmitRideDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        SubmitRideDialog.onOptOutChanged(dialog, button, isChecked);
    }
}
