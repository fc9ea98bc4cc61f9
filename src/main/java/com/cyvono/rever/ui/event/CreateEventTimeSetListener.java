/*
 * Relays a TimePickerDialog's chosen time to CreateEventActivity.onTimeSet, passing the stored
 * Kotlin function, the picker, the hour of day (0 to 23) and the minute exactly as reported.
 */
package com.cyvono.rever.ui.event;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import kotlin.jvm.functions.Function1;

public final class CreateEventTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final Function1 function;

    public CreateEventTimeSetListener(Function1 function) {
        this.function = function;
    }

    @Override
    public final void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        CreateEventActivity.onTimeSet(this.function, timePicker, hourOfDay, minute);
    }
}
