/*
 * Builds distance formatting options from the application context, the locale inferred from the
 * device and the user's metric or imperial setting. Each call builds a new options object, so
 * later setting changes are picked up.
 */
package com.cyvono.rever.ui.track

import com.mapbox.navigation.base.formatter.DistanceFormatterOptions
import com.mapbox.navigation.base.formatter.UnitType
import com.mapbox.navigation.base.internal.extensions.inferDeviceLocale
import com.cyvono.rever.ReverApp
import com.cyvono.rever.utils.MetricsHelper

internal object DistanceFormatterOptionsProvider : Function0<DistanceFormatterOptions> {
    override fun invoke(): DistanceFormatterOptions {
        return DistanceFormatterOptions.Builder(ReverApp.getInstance().applicationContext)
            .locale(ReverApp.getInstance().applicationContext.inferDeviceLocale())
			.unitType(if (MetricsHelper().isImperial) UnitType.IMPERIAL else UnitType.METRIC)
            .roundingIncrement(50)
            .build()
    }
}
