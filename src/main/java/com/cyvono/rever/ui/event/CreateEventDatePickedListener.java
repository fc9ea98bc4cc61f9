/*
 * Bridges the Material date picker's positive-button callback to
 * CreateEventActivity.onDateSelected, handing over the stored Kotlin function and the picker's
 * selection object exactly as received, with no cast or check.
 */
package com.cyvono.rever.ui.event;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import kotlin.jvm.functions.Function1;

public final class CreateEventDatePickedListener implements MaterialPickerOnPositiveButtonClickListener {
    public final Function1 function;

    public CreateEventDatePickedListener(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        CreateEventActivity.onDateSelected(this.function, selection);
    }
}
