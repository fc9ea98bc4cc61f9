// Stand-in for com.mapbox.navigation.base.route (Mapbox Navigation SDK v2): a route of a directions response with
// the options it was asked with, and the router callbacks.
package com.mapbox.navigation.base.route

import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.api.directions.v5.models.DirectionsWaypoint

sealed class RouterOrigin {
    object Offboard : RouterOrigin()
    object Onboard : RouterOrigin()
    class Custom @JvmOverloads constructor(val obj: Any? = null) : RouterOrigin()
}

class RouterFailure @JvmOverloads constructor(
    val url: java.net.URL?,
    val routerOrigin: RouterOrigin,
    val message: String,
    val code: Int? = null,
    val throwable: Throwable? = null
)

interface NavigationRouterCallback {
    fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: RouterOrigin)
    fun onFailure(reasons: List<RouterFailure>, routeOptions: RouteOptions)
    fun onCanceled(routeOptions: RouteOptions, routerOrigin: RouterOrigin)
}

class NavigationRoute internal constructor(
    val directionsResponse: DirectionsResponse?,
    val routeIndex: Int,
    val routeOptions: RouteOptions?,
    val directionsRoute: DirectionsRoute,
    val routerOrigin: RouterOrigin
) {
    val id: String = "${directionsResponse?.uuid() ?: "local"}#$routeIndex"
    val waypoints: List<DirectionsWaypoint>? get() = directionsResponse?.waypoints()

    override fun equals(other: Any?) = other is NavigationRoute && other.id == id && other.directionsRoute == directionsRoute
    override fun hashCode() = id.hashCode()
    override fun toString() = "NavigationRoute(id=$id, distance=${directionsRoute.distance()})"

    companion object {
        /** One route per route of the response, each carrying the options and its index. */
        @JvmStatic
        @JvmOverloads
        fun create(directionsResponse: DirectionsResponse, routeOptions: RouteOptions,
                   routerOrigin: RouterOrigin = RouterOrigin.Custom()): List<NavigationRoute> =
            directionsResponse.routes().mapIndexed { i, route ->
                val r = route.toBuilder().routeOptions(routeOptions).build()
                NavigationRoute(directionsResponse, i, routeOptions, r, routerOrigin)
            }
    }
}

/** Wraps a route that came without a response (map matching, a saved ride). */
fun DirectionsRoute.toNavigationRoute(routerOrigin: RouterOrigin): NavigationRoute =
    NavigationRoute(null, routeIndex()?.toIntOrNull() ?: 0, routeOptions(), this, routerOrigin)

@JvmName("toNavigationRouteDefault")
fun DirectionsRoute.toNavigationRoute(): NavigationRoute = toNavigationRoute(RouterOrigin.Custom())
