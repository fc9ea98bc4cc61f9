// Stand-in for com.mapbox.navigation.base.formatter (Mapbox Navigation SDK v2): distance formatting settings.
package com.mapbox.navigation.base.formatter

import android.content.Context
import android.text.SpannableString
import java.util.Locale

enum class UnitType { IMPERIAL, METRIC }

interface DistanceFormatter {
    fun formatDistance(distance: Double): SpannableString
}

class DistanceFormatterOptions private constructor(
    val applicationContext: Context,
    val locale: Locale,
    val unitType: UnitType,
    val roundingIncrement: Int
) {
    class Builder(context: Context) {
        private val context = context.applicationContext ?: context
        private var locale: Locale = Locale.getDefault()
        private var unitType: UnitType? = null
        private var roundingIncrement = 50
        fun locale(locale: Locale) = apply { this.locale = locale }
        fun unitType(unitType: UnitType?) = apply { this.unitType = unitType }
        fun roundingIncrement(roundingIncrement: Int) = apply { this.roundingIncrement = roundingIncrement }
        /** Without a unit type, imperial for the US, Liberia and Myanmar, metric elsewhere. */
        fun build() = DistanceFormatterOptions(context, locale,
            unitType ?: if (locale.country in setOf("US", "LR", "MM")) UnitType.IMPERIAL else UnitType.METRIC, roundingIncrement)
    }
}
