/*
 * Adapter that lets a NumberPicker report its changes to one ChooseBirthdayDialog: each value
 * change is passed, with the picker and its old and new values, to the static
 * ChooseBirthdayDialog.pickerChanged.
 */
package com.cyvono.rever.ui.onboarding;

import android.widget.NumberPicker;

public final class BirthdayPickerValueListener implements android.widget.NumberPicker.OnValueChangeListener {
    public final ChooseBirthdayDialog dialog;

    public BirthdayPickerValueListener(ChooseBirthdayDialog chooseBirthdayDialog) {
        this.dialog = chooseBirthdayDialog;
    }

    @Override // android.widget.NumberPicker.OnValueChangeListener
    public final void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        ChooseBirthdayDialog.pickerChanged(dialog, picker, oldVal, newVal);
    }
}
