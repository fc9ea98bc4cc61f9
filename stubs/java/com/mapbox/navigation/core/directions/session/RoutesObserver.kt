// Stand-in for com.mapbox.navigation.core.directions.session (Mapbox Navigation SDK v2): route change notifications.
package com.mapbox.navigation.core.directions.session

import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.navigation.base.route.NavigationRoute

object RoutesExtra {
    const val ROUTES_UPDATE_REASON_CLEAN_UP = "ROUTES_UPDATE_REASON_CLEAN_UP"
    const val ROUTES_UPDATE_REASON_NEW = "ROUTES_UPDATE_REASON_NEW"
    const val ROUTES_UPDATE_REASON_REROUTE = "ROUTES_UPDATE_REASON_REROUTE"
}

class RoutesUpdatedResult(val navigationRoutes: List<NavigationRoute>, val reason: String) {
    val routes: List<DirectionsRoute> get() = navigationRoutes.map { it.directionsRoute }
}

fun interface RoutesObserver {
    fun onRoutesChanged(result: RoutesUpdatedResult)
}
