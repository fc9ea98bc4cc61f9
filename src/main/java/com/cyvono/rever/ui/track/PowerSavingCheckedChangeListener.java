/*
 * Stateless listener that passes each checked-state change, with its CompoundButton, to
 * PowerSavingWarningDialog.onOptionCheckedChanged; it holds no dialog reference.
 */
package com.cyvono.rever.ui.track;

import android.widget.CompoundButton;

public final class PowerSavingCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PowerSavingWarningDialog.onOptionCheckedChanged(compoundButton, isChecked);
    }
}
