/*
 * Each call returns a new formatter for hour and minute with an am/pm marker, in the device's
 * default locale.
 */
package com.cyvono.rever.ui.main_connected.track

import java.text.SimpleDateFormat
import java.util.Locale

internal object DateFormatProvider : () -> SimpleDateFormat {
    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("h:mma", Locale.getDefault());
    }
}
