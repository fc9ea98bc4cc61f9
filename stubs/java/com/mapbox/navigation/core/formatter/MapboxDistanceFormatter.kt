// Stand-in for com.mapbox.navigation.core.formatter.MapboxDistanceFormatter (Mapbox Navigation SDK v2).
package com.mapbox.navigation.core.formatter

import android.text.SpannableString
import com.mapbox.navigation.base.formatter.DistanceFormatter
import com.mapbox.navigation.base.formatter.DistanceFormatterOptions
import com.mapbox.navigation.base.formatter.UnitType
import java.util.Locale
import kotlin.math.roundToInt

/** Metres rounded to the rounding increment below 1 km (feet below 0.1 mi), else km/mi with one decimal under 10. */
class MapboxDistanceFormatter(val options: DistanceFormatterOptions) : DistanceFormatter {
    override fun formatDistance(distance: Double): SpannableString = SpannableString(format(distance, options))

    companion object {
        @JvmStatic
        fun format(meters: Double, options: DistanceFormatterOptions): String {
            val locale = options.locale
            val inc = options.roundingIncrement.coerceAtLeast(1)
            return if (options.unitType == UnitType.IMPERIAL) {
                val miles = meters / 1609.344
                if (miles < 0.1) "${round(meters * 3.28084, inc)} ft" else "${amount(miles, locale)} mi"
            } else {
                if (meters < 1000) "${round(meters, inc)} m" else "${amount(meters / 1000, locale)} km"
            }
        }

        private fun round(v: Double, inc: Int): Int = maxOf(inc, ((v / inc).roundToInt() * inc))
        private fun amount(v: Double, locale: Locale) =
            if (v < 10) String.format(locale, "%.1f", v) else v.roundToInt().toString()
    }
}
