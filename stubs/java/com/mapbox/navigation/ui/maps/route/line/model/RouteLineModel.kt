// Stand-in for com.mapbox.navigation.ui.maps.route.line.model (Mapbox Navigation SDK v2).
package com.mapbox.navigation.ui.maps.route.line.model

import android.content.Context
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.route.NavigationRoute

class MapboxRouteLineOptions private constructor(val routeLineBelowLayerId: String?, val vanishingRouteLineEnabled: Boolean) {
    class Builder(context: Context) {
        private var belowLayerId: String? = null
        private var vanishing = false
        fun withRouteLineBelowLayerId(layerId: String) = apply { belowLayerId = layerId }
        fun withVanishingRouteLineEnabled(enabled: Boolean) = apply { vanishing = enabled }
        fun build() = MapboxRouteLineOptions(belowLayerId, vanishing)
    }
}

class NavigationRouteLine(val route: NavigationRoute, val identifier: String?)

class RouteLine(val route: DirectionsRoute, val identifier: String?)

class RouteLineError @JvmOverloads constructor(val errorMessage: String, val throwable: Throwable? = null)

/** The lines to draw, the primary route first. */
class RouteSetValue(val routeLines: List<List<Point>>)

class RouteLineClearValue

/** The part of the primary route still ahead of the rider. */
class RouteLineUpdateValue(val remainingPrimaryLine: List<Point>)
