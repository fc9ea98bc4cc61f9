// Stand-in for com.mapbox.navigation.core.MapboxNavigation (Mapbox Navigation SDK v2). Routes are asked from the
// Mapbox Directions API at the client's own address (api.mapbox.com); the trip session listens
// to Android's LocationManager and computes progress, off-route, voice instructions and reroutes from those locations.
package com.mapbox.navigation.core

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import com.mapbox.api.directions.v5.MapboxDirections
import com.mapbox.api.directions.v5.models.DirectionsResponse
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.extensions.applyDefaultNavigationOptions
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.base.road.model.Road
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import com.mapbox.navigation.base.route.RouterOrigin
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.core.directions.session.RoutesExtra
import com.mapbox.navigation.core.directions.session.RoutesObserver
import com.mapbox.navigation.core.directions.session.RoutesUpdatedResult
import com.mapbox.navigation.core.reroute.NavigationRerouteController
import com.mapbox.navigation.core.trip.session.LocationMatcherResult
import com.mapbox.navigation.core.trip.session.LocationObserver
import com.mapbox.navigation.core.trip.session.OffRouteObserver
import com.mapbox.navigation.core.trip.session.RouteProgressObserver
import com.mapbox.navigation.core.trip.session.TripSessionState
import com.mapbox.navigation.core.trip.session.VoiceInstructionsObserver
import java.util.Locale
import java.util.concurrent.CopyOnWriteArraySet
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MapboxNavigation internal constructor(val navigationOptions: NavigationOptions) {
    private val main = Handler(Looper.getMainLooper())
    private val routesObservers = CopyOnWriteArraySet<RoutesObserver>()
    private val progressObservers = CopyOnWriteArraySet<RouteProgressObserver>()
    private val locationObservers = CopyOnWriteArraySet<LocationObserver>()
    private val voiceObservers = CopyOnWriteArraySet<VoiceInstructionsObserver>()
    private val offRouteObservers = CopyOnWriteArraySet<OffRouteObserver>()
    private val requests = HashMap<Long, Pair<MapboxDirections, Pair<RouteOptions, NavigationRouterCallback>>>()
    private var nextRequestId = 0L
    private var routes: List<NavigationRoute> = emptyList()
    private var tracker: RouteTracker? = null
    private var routeProgress: RouteProgress? = null
    private var lastLocation: Location? = null
    private var offRoute = false
    private var rerouteController: NavigationRerouteController? = DefaultRerouteController()
    private var state = TripSessionState.STOPPED
    private val locationListener = LocationListener { onLocation(it) }
    private val locationManager get() = navigationOptions.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?

    fun getNavigationRoutes(): List<NavigationRoute> = routes
    fun getRoutes(): List<DirectionsRoute> = routes.map { it.directionsRoute }
    fun getTripSessionState() = state
    fun getRerouteController(): NavigationRerouteController? = rerouteController
    fun setRerouteController(controller: NavigationRerouteController?) { rerouteController = controller }

    @JvmOverloads
    fun setNavigationRoutes(routes: List<NavigationRoute>, initialLegIndex: Int = 0) =
        setRoutes(routes, initialLegIndex, if (routes.isEmpty()) RoutesExtra.ROUTES_UPDATE_REASON_CLEAN_UP else RoutesExtra.ROUTES_UPDATE_REASON_NEW)

    private fun setRoutes(newRoutes: List<NavigationRoute>, legIndex: Int, reason: String) {
        rerouteController?.interrupt()
        routes = newRoutes.toList()
        tracker = routes.firstOrNull()?.let { RouteTracker(it, legIndex) }
        routeProgress = null
        offRoute = false
        val result = RoutesUpdatedResult(routes, reason)
        routesObservers.forEach { it.onRoutesChanged(result) }
        val location = lastLocation
        if (location != null && state == TripSessionState.STARTED && tracker != null) onLocation(location)
    }

    /** Asks the stand-in backend's Directions API; callbacks run on the main thread. */
    fun requestRoutes(routeOptions: RouteOptions, routesRequestCallback: NavigationRouterCallback): Long {
        val id = ++nextRequestId
        val failure = { message: String, code: Int?, t: Throwable? ->
            requests.remove(id)
            main.post { routesRequestCallback.onFailure(listOf(RouterFailure(null, RouterOrigin.Offboard, message, code, t)), routeOptions) }
        }
        val directions = try {
            val points = routeOptions.coordinates()
            MapboxDirections.builder()
                .accessToken(navigationOptions.accessToken ?: "")
                .user(routeOptions.user())
                .profile(routeOptions.profile())
                .origin(points.first())
                .destination(points.last())
                .apply {
                    points.subList(1, points.size - 1).forEach { addWaypoint(it) }
                    routeOptions.geometries()?.let { geometries(it) }
                    routeOptions.overview()?.let { overview(it) }
                    routeOptions.steps()?.let { steps(it) }
                    routeOptions.alternatives()?.let { alternatives(it) }
                    routeOptions.continueStraight()?.let { continueStraight(it) }
                    routeOptions.roundaboutExits()?.let { roundaboutExits(it) }
                    routeOptions.annotations()?.let { annotations(*it.split(",").toTypedArray()) }
                    routeOptions.voiceInstructions()?.let { voiceInstructions(it) }
                    routeOptions.bannerInstructions()?.let { bannerInstructions(it) }
                    routeOptions.voiceUnits()?.let { voiceUnits(it) }
                    routeOptions.language()?.let { language(Locale(it)) }
                    routeOptions.exclude()?.let { exclude(it) }
                    routeOptions.bearingsList()?.takeIf { it.size == points.size }?.let { bearings(it) }
                }
                .build()
        } catch (e: Exception) {
            failure(e.message ?: "Invalid route request", null, e)
            return id
        }
        requests[id] = directions to (routeOptions to routesRequestCallback)
        directions.enqueueCall(object : Callback<DirectionsResponse> {
            override fun onResponse(call: Call<DirectionsResponse>, response: Response<DirectionsResponse>) {
                if (requests.remove(id) == null) return
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    failure(response.errorBody()?.string() ?: response.message(), response.code(), null)
                    return
                }
                val list = NavigationRoute.create(body, routeOptions, RouterOrigin.Offboard)
                main.post { routesRequestCallback.onRoutesReady(list, RouterOrigin.Offboard) }
            }

            override fun onFailure(call: Call<DirectionsResponse>, t: Throwable) {
                if (requests.containsKey(id)) failure(t.message ?: t.toString(), null, t)
            }
        })
        return id
    }

    fun cancelRouteRequest(requestId: Long) {
        val (directions, pending) = requests.remove(requestId) ?: return
        directions.cancelCall()
        main.post { pending.second.onCanceled(pending.first, RouterOrigin.Offboard) }
    }

    @SuppressLint("MissingPermission")
    @JvmOverloads
    fun startTripSession(withForegroundService: Boolean = true) {
        if (state == TripSessionState.STARTED) return
        state = TripSessionState.STARTED
        val lm = locationManager ?: return
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            try {
                lm.requestLocationUpdates(provider, 0L, 0f, locationListener, Looper.getMainLooper())
                lm.getLastKnownLocation(provider)?.let { if (lastLocation == null) main.post { onLocation(it) } }
            } catch (e: SecurityException) {
            } catch (e: IllegalArgumentException) {
            }
        }
    }

    fun stopTripSession() {
        if (state == TripSessionState.STOPPED) return
        state = TripSessionState.STOPPED
        locationManager?.removeUpdates(locationListener)
    }

    fun registerRoutesObserver(observer: RoutesObserver) {
        routesObservers.add(observer)
        if (routes.isNotEmpty()) observer.onRoutesChanged(RoutesUpdatedResult(routes, RoutesExtra.ROUTES_UPDATE_REASON_NEW))
    }
    fun unregisterRoutesObserver(observer: RoutesObserver) { routesObservers.remove(observer) }

    fun registerRouteProgressObserver(observer: RouteProgressObserver) {
        progressObservers.add(observer)
        routeProgress?.let { observer.onRouteProgressChanged(it) }
    }
    fun unregisterRouteProgressObserver(observer: RouteProgressObserver) { progressObservers.remove(observer) }
    fun registerLocationObserver(observer: LocationObserver) { locationObservers.add(observer) }
    fun unregisterLocationObserver(observer: LocationObserver) { locationObservers.remove(observer) }
    fun registerVoiceInstructionsObserver(observer: VoiceInstructionsObserver) { voiceObservers.add(observer) }
    fun unregisterVoiceInstructionsObserver(observer: VoiceInstructionsObserver) { voiceObservers.remove(observer) }
    fun registerOffRouteObserver(observer: OffRouteObserver) { offRouteObservers.add(observer) }
    fun unregisterOffRouteObserver(observer: OffRouteObserver) { offRouteObservers.remove(observer) }

    fun onDestroy() {
        stopTripSession()
        requests.keys.toList().forEach { cancelRouteRequest(it) }
        routesObservers.clear(); progressObservers.clear(); locationObservers.clear(); voiceObservers.clear(); offRouteObservers.clear()
    }

    private fun onLocation(location: Location) {
        if (state != TripSessionState.STARTED) return
        lastLocation = location
        locationObservers.forEach { it.onNewRawLocation(location) }
        val t = tracker
        if (t == null) {
            val result = LocationMatcherResult(location, emptyList(), false, 0f, false, null, Road(emptyList()))
            locationObservers.forEach { it.onNewLocationMatcherResult(result) }
            return
        }
        val update = t.update(location)
        routeProgress = update.progress
        val result = LocationMatcherResult(update.enhanced, emptyList(), !update.onRoute, if (update.onRoute) 0f else 1f, false, null, update.road)
        locationObservers.forEach { it.onNewLocationMatcherResult(result) }
        if (offRoute != !update.onRoute) {
            offRoute = !update.onRoute
            offRouteObservers.forEach { it.onOffRouteStateChanged(offRoute) }
            if (offRoute) rerouteController?.reroute { newRoutes, _ -> if (newRoutes.isNotEmpty()) setRoutes(newRoutes, 0, RoutesExtra.ROUTES_UPDATE_REASON_REROUTE) }
        }
        progressObservers.forEach { it.onRouteProgressChanged(update.progress) }
        update.voice?.let { v -> voiceObservers.forEach { it.onNewVoiceInstructions(v) } }
    }

    /** From the last location to the waypoints still ahead, with the options of the current route. */
    private inner class DefaultRerouteController : NavigationRerouteController {
        private var requestId: Long? = null

        override fun reroute(callback: NavigationRerouteController.RoutesCallback) {
            val location = lastLocation ?: return
            val route = routes.firstOrNull() ?: return
            val ahead = tracker?.remainingLegEnds.orEmpty()
            if (ahead.isEmpty() || requestId != null) return
            val coordinates = listOf(Point.fromLngLat(location.longitude, location.latitude)) + ahead
            val base = route.routeOptions
            val options = (base?.toBuilder() ?: RouteOptions.builder().applyDefaultNavigationOptions().accessToken("").requestUuid(""))
                .coordinates(coordinates).build()
            requestId = requestRoutes(options, object : NavigationRouterCallback {
                override fun onRoutesReady(routes: List<NavigationRoute>, routerOrigin: RouterOrigin) {
                    requestId = null
                    callback.onNewRoutes(routes, routerOrigin)
                }
                override fun onFailure(reasons: List<RouterFailure>, routeOptions: RouteOptions) { requestId = null }
                override fun onCanceled(routeOptions: RouteOptions, routerOrigin: RouterOrigin) { requestId = null }
            })
        }

        override fun interrupt() {
            requestId?.let { id -> requestId = null; cancelRouteRequest(id) }
        }
    }
}

/** Keeps the one navigation instance of the process. */
object MapboxNavigationProvider {
    private var instance: MapboxNavigation? = null

    @JvmStatic
    fun create(navigationOptions: NavigationOptions): MapboxNavigation {
        instance?.onDestroy()
        return MapboxNavigation(navigationOptions).also { instance = it }
    }

    @JvmStatic
    fun retrieve(): MapboxNavigation = instance ?: throw RuntimeException("Need to create MapboxNavigation before using it.")

    @JvmStatic
    fun isCreated(): Boolean = instance != null

    @JvmStatic
    fun destroy() { instance?.onDestroy(); instance = null }
}
