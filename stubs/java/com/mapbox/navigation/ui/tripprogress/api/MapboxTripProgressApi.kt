// Stand-in for com.mapbox.navigation.ui.tripprogress.api.MapboxTripProgressApi (Mapbox Navigation SDK v2).
package com.mapbox.navigation.ui.tripprogress.api

import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.ui.tripprogress.model.TripProgressUpdateFormatter
import com.mapbox.navigation.ui.tripprogress.model.TripProgressUpdateValue

class MapboxTripProgressApi(var formatter: TripProgressUpdateFormatter) {
    /** The trip's progress: arrival time from now plus the time left, distance and share travelled. */
    fun getPriviLio(routeProgress: RouteProgress) = TripProgressUpdateValue(
        System.currentTimeMillis() + (routeProgress.durationRemaining * 1000).toLong(),
        routeProgress.distanceRemaining.toDouble(),
        routeProgress.currentLegProgress?.durationRemaining ?: routeProgress.durationRemaining,
        routeProgress.durationRemaining,
        routeProgress.fractionTraveled * 100.0,
        -1,
        formatter)
}
