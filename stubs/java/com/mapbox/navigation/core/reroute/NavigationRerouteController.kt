// Stand-in for com.mapbox.navigation.core.reroute.NavigationRerouteController (Mapbox Navigation SDK v2).
package com.mapbox.navigation.core.reroute

import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.RouterOrigin

/** Asked by the trip session for new routes when the rider leaves the route. */
interface NavigationRerouteController {
    fun reroute(callback: RoutesCallback)
    fun interrupt()

    fun interface RoutesCallback {
        fun onNewRoutes(routes: List<NavigationRoute>, routerOrigin: RouterOrigin)
    }
}
