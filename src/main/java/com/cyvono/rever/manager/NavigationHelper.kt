/*
 * Holds the app's single navigation state: the ride's waypoints, the current route and the routing
 * flags, with the remaining waypoints saved to a private preferences file. Route requests go to
 * one of three backends: a custom route service, Mapbox map matching, or Mapbox directions. Each
 * backend reports its result to a RouteListener, mostly by posting work to the main thread. The
 * shared MapboxNavigation instance is created or fetched lazily on first use, and its default
 * reroute controller is kept at that moment. The service path registers an off-route observer that
 * calls forwardTwistyReroute, which reads the list that saveNavState fills, so saveNavState must
 * run before a reroute can use current waypoints.
 */
package com.cyvono.rever.manager

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.mapbox.api.directions.v5.models.Bearing
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.RouteOptions
import com.mapbox.api.matching.v5.MapboxMapMatching
import com.mapbox.api.matching.v5.models.MapMatchingResponse
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.navigation.base.extensions.applyDefaultNavigationOptions
import com.mapbox.navigation.base.formatter.DistanceFormatterOptions
import com.mapbox.navigation.base.formatter.UnitType
import com.mapbox.navigation.base.internal.extensions.inferDeviceLocale
import com.mapbox.navigation.base.options.DeviceProfile
import com.mapbox.navigation.base.options.DeviceType
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.route.NavigationRouterCallback
import com.mapbox.navigation.base.route.RouterFailure
import com.mapbox.navigation.base.route.RouterOrigin
import com.mapbox.navigation.base.route.toNavigationRoute
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.MapboxNavigationProvider
import com.mapbox.navigation.core.reroute.NavigationRerouteController
import com.mapbox.navigation.core.trip.session.OffRouteObserver
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.model.AccountSettings
import com.cyvono.rever.data.model.WayPoint
import com.cyvono.rever.utils.CoordinateUtils
import com.cyvono.rever.utils.ErrorUtils
import com.cyvono.rever.utils.MetricsHelper
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CopyOnWriteArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Process-wide singleton, so every caller reads and writes the same fields. Apart from the
 * copy-on-write list, nothing here is synchronized.
 */
object NavigationHelper {
    /**
     * Keys in the NavPrefsFile preferences. Waypoint coordinates are stored under prefix plus
     * index, for example WayPointLat0 and WayPointLng0 for the first waypoint.
     */
    private const val TWISTY_ENABLED = "TwistyEnabled"
    private const val MAP_MATCHING_ENABLED = "MapMatchEnabled"
    private const val MAP_MATCHING_STEPS = "MapMatchStepsEnabled"
    private const val AVOID_HWY_ENABLED = "AvoidHwyEnabled"
    private const val AVOID_TOLLS_ENABLED = "AvoidTollsEnabled"
    private const val AVOID_FERRIES_ENABLED = "AvoidFerriesEnabled"
    private const val WAYPOINT_COUNT = "WayPointCount"
    private const val WAYPOINT_LAT_PREFIX = "WayPointLat"
    private const val WAYPOINT_LNG_PREFIX = "WayPointLng"
    private const val NAV_PREFS_FILE = "NavPrefsFile"
    /**
     * Caps the waypoint list in maxWayPoints. In all three request paths the current location is
     * only put in front when the list has fewer than 25 entries, so 24 waypoints become 25 and 25
     * stay 25.
     */
    const val MAX_WAYPOINTS = 25
    const val MAX_FREE_WAYPOINTS = 3
    const val MAX_MAP_MATCHING_WAYPOINTS = 100
    /**
     * This reference is replaced by restoreNavState, resumeNav and setNavData, and emptied by
     * clearNavState. resumeNav and setNavData store the caller's list itself, so later changes by
     * the caller show up here.
     */
    var wayPoints: MutableList<WayPoint> = ArrayList()
    /**
     * Flags for the current ride, set by setNavData or restoreNavState, written out by
     * saveNavState and reused by reRoute.
     */
    private var twistyRoute = false
    private var mapMatchRoute = false
    private var mapMatchWithSteps = false
    private var avoidHighways = false
    private var avoidTolls = false
    private var avoidFerries = false
    var navigationRoute: NavigationRoute? = null
    var directionsRoute: DirectionsRoute? = null
    /**
     * Subscription to the pending route-service request. Each new service request disposes it
     * first, so only the latest request can deliver a result.
     */
    private var twistyDisposable: Disposable? = null
    /**
     * notifyMissingLegs passes this fixed code instead of a localized text, so a listener can
     * recognise the missing-legs case by comparing the message with it.
     */
    const val ADVENTURE_ROUTE_ERROR: String = "missing_legs"
    /**
     * Boxes that getTwistyRoute tests in turn to choose the region string. The bounding box of all
     * waypoints must fit wholly inside one box. naBounds and euBounds share the longitude edge
     * -24.6.
     */
    private val naBounds = CoordinateBounds(
        Point.fromLngLat(-180.0, 14.0),
        Point.fromLngLat(-24.6, 90.0)
    )
    private val euBounds = CoordinateBounds(
        Point.fromLngLat(-24.6, 34.0),
        Point.fromLngLat(45.0, 90.0)
    )
    private val auBounds = CoordinateBounds(
        Point.fromLngLat(112.0, -44.0),
        Point.fromLngLat(154.0, -10.0)
    )
    private val nzBounds = CoordinateBounds(
        Point.fromLngLat(-45.5, -48.0),
        Point.fromLngLat(179.0, -34.0)
    )
    private val saBounds = CoordinateBounds(
        Point.fromLngLat(16.0, -35.0),
        Point.fromLngLat(33.0, -22.0)
    )
    private val brBounds = CoordinateBounds(
        Point.fromLngLat(-74.0, -34.0),
        Point.fromLngLat(-34.0, 9.0)
    )
    private val coBounds = CoordinateBounds(
        Point.fromLngLat(-80.0, -5.0),
        Point.fromLngLat(-66.0, 13.0)
    )
    /**
     * 100 while map matching is enabled in the account settings, otherwise 25.
     */
    val maxWayPoints: Int
        get() = if (accountSettings.isMapMatchEnabled) MAX_MAP_MATCHING_WAYPOINTS else MAX_WAYPOINTS
    /**
     * Filled only by saveNavState and read by forwardTwistyReroute. The copy-on-write list lets a
     * reroute read a stable snapshot while the list is being replaced.
     */
    var remainingWayPointsForCurrentRide: CopyOnWriteArrayList<WayPoint> = CopyOnWriteArrayList()
    /**
     * Opened when the object is first initialised, so ReverApp's instance must already exist when
     * NavigationHelper is first touched.
     */
    private val sharedPreferences: SharedPreferences =
        ReverApp.getInstance().applicationContext.getSharedPreferences(
            NAV_PREFS_FILE,
            Context.MODE_PRIVATE
        )
    /**
     * Lazy, so it holds the settings object returned on first access. The public getRoute overload
     * instead reads accountManager.accountSettings again on each call.
     */
    val accountSettings: AccountSettings by lazy {
        ReverApp.getInstance().accountManager.accountSettings
    }
    /**
     * Its isImperial value picks the distance-formatter unit type and the voice units of every
     * request.
     */
    private val metricsHelper: MetricsHelper = MetricsHelper()
    /**
     * The SDK's reroute controller as it was when mapboxNavigation was first initialised. Map
     * matching sets the controller to null, and the directions and service paths put this one
     * back.
     */
    private var defaultRerouteController: NavigationRerouteController? = null
    /**
     * Non-null while the observer is registered with the SDK. getTwistyRoute registers it only
     * when this is null.
     */
    var twistyOffRouteObserver: OffRouteObserver? = null
    private var defaultOffRouteObserver: OffRouteObserver? = null
    // === SDK ===
    private val mapboxNavigation: MapboxNavigation by lazy {
        val applicationContext = ReverApp.getInstance().applicationContext
        val localeForDistanceFormatter = applicationContext.inferDeviceLocale()
        val distanceFormatterOptions = DistanceFormatterOptions.Builder(applicationContext)
            .locale(localeForDistanceFormatter)
            .unitType(
                if (metricsHelper.isImperial) {
                    UnitType.IMPERIAL
                } else {
                    UnitType.METRIC
                }
            )
            .roundingIncrement(50)
            .build()

        // The provider holds one instance, so an instance created elsewhere is reused rather than
        // a second one being built.
        val navigation = if (MapboxNavigationProvider.isCreated()) {
            MapboxNavigationProvider.retrieve()
        } else {
            val navigationBuilder =
                NavigationOptions.Builder(applicationContext)
                    .accessToken(applicationContext.getString(R.string.map_box_token))
                    .deviceProfile(
                        DeviceProfile.Builder()
                            .deviceType(DeviceType.HANDHELD)
                            .build()
                    )
                    .distanceFormatterOptions(distanceFormatterOptions)
                    .build()

            MapboxNavigationProvider.create(navigationBuilder)
        }
        // Runs once with the lazy block, before any map-match request can null the controller, so
        // the default can be restored later.
        defaultRerouteController = navigation.getRerouteController()
        navigation
    }

    private fun fullyContains(bounds: CoordinateBounds, wayPoints: List<WayPoint>): Boolean {
        return CoordinateUtils.contains(bounds, CoordinateUtils.toCoordinateBounds(wayPoints.map { it.toPoint() }))
    }

    /**
     * True when the saved count is positive. Saving an empty list stores 0, so it then reports
     * false, just like a file that was never written.
     */
    fun hasSavedNavState(): Boolean {
        return sharedPreferences.getInt(WAYPOINT_COUNT, 0) > 0
    }

    /**
     * Resets persisted, in-memory and SDK state together and removes the service off-route
     * observer. remainingWayPointsForCurrentRide is left as it is.
     */
    @SuppressLint("CommitPrefEdits")
    fun clearNavState() {
        // clear removes every key in NavPrefsFile, and apply writes in the background.
        sharedPreferences.edit().clear().apply()
        wayPoints.clear()
        navigationRoute = null
        directionsRoute = null
        // Handing the SDK an empty route list drops any routes it is currently navigating.
        mapboxNavigation.setNavigationRoutes(emptyList())
        unregisterTwistyOffRouteObserver()
    }

    /**
     * The field is nulled only after a successful unregister. If unregistering throws, the field
     * stays set, so the next call tries again and getTwistyRoute does not register a second
     * observer.
     */
    private fun unregisterTwistyOffRouteObserver() {
        twistyOffRouteObserver?.let {
            try {
                mapboxNavigation.unregisterOffRouteObserver(it)
                twistyOffRouteObserver = null
            } catch (e: Exception) {
                Timber.e(e, "Exception un-registering twistyOffRouteObserver")
            }
        }
    }

    /**
     * Rebuilds the flags and a fresh waypoint list named Wp0, Wp1 and so on from the preferences.
     * Routes are not restored, so navigationRoute and directionsRoute keep whatever they held.
     * Coordinates were saved as raw double bits, so each value comes back exactly. A missing key
     * reads as 0L, which decodes to 0.0.
     */
    fun restoreNavState(): Boolean {
        try {
            val wayPointCount = sharedPreferences.getInt(WAYPOINT_COUNT, 0)
            // With no saved waypoints nothing in memory changes and the caller gets false.
            if (wayPointCount <= 0) return false
            twistyRoute = sharedPreferences.getBoolean(TWISTY_ENABLED, false)
            mapMatchRoute = sharedPreferences.getBoolean(MAP_MATCHING_ENABLED, false)
            mapMatchWithSteps = sharedPreferences.getBoolean(MAP_MATCHING_STEPS, false)
            avoidHighways = sharedPreferences.getBoolean(AVOID_HWY_ENABLED, false)
            avoidTolls = sharedPreferences.getBoolean(AVOID_TOLLS_ENABLED, false)
            avoidFerries = sharedPreferences.getBoolean(AVOID_FERRIES_ENABLED, false)
            wayPoints = ArrayList()
            for (i in 0 until wayPointCount) {
                wayPoints.add(
                    WayPoint(
                        null,
                        java.lang.Double.longBitsToDouble(
                            sharedPreferences.getLong(WAYPOINT_LAT_PREFIX + i, 0)
                        ),
                        java.lang.Double.longBitsToDouble(
                            sharedPreferences.getLong(WAYPOINT_LNG_PREFIX + i, 0)
                        ),
                        "Wp$i"
                    )
                )
            }
            return true
        } catch (e: Exception) {
            clearNavState()
            return false
        }
    }

    /**
     * Adopts the caller's list and route as they are. The flags and directionsRoute are left
     * untouched.
     */
    fun resumeNav(wPs: MutableList<WayPoint>, navRoute: NavigationRoute?) {
        wayPoints = wPs
        navigationRoute = navRoute
    }

    /**
     * Writes the in-memory flags, which must already be set through setNavData or restoreNavState,
     * plus the count and each coordinate. Keys with higher indexes from an earlier, longer save
     * stay in the file, but restore reads only up to the count. For example, saving 5 waypoints
     * and then 3 leaves WayPointLat3 and WayPointLat4 stored, yet only indexes 0 to 2 are read
     * back.
     */
    fun saveNavState(remainingWayPoints: List<WayPoint>) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(TWISTY_ENABLED, twistyRoute)
            .putBoolean(MAP_MATCHING_ENABLED, mapMatchRoute)
            .putBoolean(MAP_MATCHING_STEPS, mapMatchWithSteps)
            .putBoolean(AVOID_HWY_ENABLED, avoidHighways)
            .putBoolean(AVOID_TOLLS_ENABLED, avoidTolls)
            .putBoolean(AVOID_FERRIES_ENABLED, avoidFerries)
            .putInt(WAYPOINT_COUNT, remainingWayPoints.size)
        for ((i, wayPoint) in remainingWayPoints.withIndex()) {
            editor.putLong(WAYPOINT_LAT_PREFIX + i, java.lang.Double.doubleToRawLongBits(wayPoint.lat))
                .putLong(WAYPOINT_LNG_PREFIX + i, java.lang.Double.doubleToRawLongBits(wayPoint.lng))
        }
        // apply commits in the background, so a read straight afterwards in another process might
        // not see it.
        editor.apply()
        // Mirrors the saved list for forwardTwistyReroute. Clear and addAll are each atomic, but
        // not as a pair.
        remainingWayPointsForCurrentRide.clear()
        remainingWayPointsForCurrentRide.addAll(remainingWayPoints)
    }

    /**
     * Builds a one-entry list holding only a finish waypoint and asks for the current location to
     * be added. With a known location the request therefore runs from start to finish under the
     * account's routing settings.
     */
    fun getRoute(lat: Double, lng: Double, routeListener: RouteListener?) {
        val context = ReverApp.getInstance().applicationContext
        val targetWayPoint = WayPoint(null, lat, lng, context.getString(R.string.waypoint_finish))
        val wayPoints: MutableList<WayPoint> = ArrayList()
        wayPoints.add(targetWayPoint)
        getRoute(true, wayPoints, routeListener)
    }

    /**
     * Map matching is never chosen from here, because the dispatcher's isMapMatchingEnabled keeps
     * its default of false.
     */
    fun getRoute(
        addCurrentLocation: Boolean,
        wayPoints: MutableList<WayPoint>,
        routeListener: RouteListener?
    ) {
        val accountSettings = ReverApp.getInstance().accountManager.accountSettings
        getRoute(
            addCurrentLocation,
            wayPoints,
            routeListener,
            accountSettings.isTwistyEnabled,
            accountSettings.isAvoidHighwaysEnabled,
            accountSettings.isAvoidTollsEnabled,
            accountSettings.isAvoidFerriesEnabled
        )
    }

    /**
     * Uses the flags stored for the current ride instead of the account settings and always
     * prepends the current location. Map matching is not passed, so a reroute takes the service
     * path or the directions path.
     */
    fun reRoute(wayPoints: MutableList<WayPoint>, routeListener: RouteListener?) {
        getRoute(
            true,
            wayPoints,
            routeListener,
            twistyRoute,
            avoidHighways,
            avoidTolls,
            avoidFerries
        )
    }

    /**
     * Priority order: the service route wins over map matching, which wins over directions. For
     * example, with both the service flag and map matching true, the service path runs. The avoid
     * flags reach only the directions path, and activeNavigation reaches only map matching.
     */
    fun getRoute(
        addCurrentLocation: Boolean,
        wayPoints: MutableList<WayPoint>,
        routeListener: RouteListener?,
        isTwistyEnabled: Boolean,
        isAvoidHighwaysEnabled: Boolean,
        isAvoidTollsEnabled: Boolean,
        isAvoidFerriesEnabled: Boolean,
        isMapMatchingEnabled: Boolean = false,
        activeNavigation: Boolean = false
    ) {
        if (isTwistyEnabled) getTwistyRoute(addCurrentLocation, wayPoints, routeListener)
        else if (isMapMatchingEnabled) getMapMatchRoute(
            addCurrentLocation,
            activeNavigation,
            wayPoints,
            routeListener
        )
        else getRoute(
            addCurrentLocation,
            wayPoints,
            routeListener,
            isAvoidHighwaysEnabled,
            isAvoidTollsEnabled,
            isAvoidFerriesEnabled
        )
    }

    /**
     * Prepends the start point, gives every coordinate the same radius, turns off SDK rerouting
     * and the service observer, then sends the request. The response callback posts its outcome to
     * the main thread. A null listener returns before any state changes.
     */
    private fun getMapMatchRoute(
        addCurrentLocation: Boolean,
        activeNavigation: Boolean,
        inWayPoints: List<WayPoint>,
        routeListener: RouteListener?
    ) {
        val context = ReverApp.getInstance().applicationContext
        if (routeListener == null) return
        try {
            val location = ReverLocationManager.getInstance(context).location
            // Copied so the caller's list never gains the start point. The list sent to the
            // listener is this copy.
            val wayPoints: MutableList<WayPoint> = ArrayList(inWayPoints)
            // The limit here is MAX_WAYPOINTS, not MAX_MAP_MATCHING_WAYPOINTS, so a list of 25 or
            // more gets no start point.
            if (location != null && wayPoints.size < MAX_WAYPOINTS && addCurrentLocation) {
                wayPoints.add(
                    0,
                    WayPoint(
                        null,
                        location.latitude,
                        location.longitude,
                        context.getString(R.string.waypoint_start)
                    )
                )
            }
            // Point.fromLngLat takes longitude first, the reverse of WayPoint's lat/lng order.
            val points = mutableListOf<Point>()
            for (wayPoint in wayPoints) {
                points.add(Point.fromLngLat(wayPoint.lng, wayPoint.lat))
            }
            // Map matching expects exactly one radius per coordinate, so the array is sized from
            // points and each slot is set to 30.0.
            val radiuses: MutableList<Double?> = arrayOfNulls<Double>(points.size).toMutableList()
            for (i in radiuses.indices) {
                radiuses[i] = 30.0
            }
            // A null reroute controller stops the SDK from rerouting on its own away from the
            // matched path. The other two request paths restore defaultRerouteController.
            mapboxNavigation.setRerouteController(null)
            unregisterTwistyOffRouteObserver()
            val mapboxMapMatching: MapboxMapMatching
            // Active navigation asks for traffic-aware driving plus steps, banner and voice
            // instructions, extra annotations and tidy. Otherwise the request uses plain driving
            // with no steps and only speed, distance and duration.
            if (activeNavigation) mapboxMapMatching = MapboxMapMatching.builder()
                .accessToken(context.getString(R.string.map_box_token))
                .overview("full")
                .coordinates(points)
                .profile("driving-traffic")
                .annotations(
                    "speed",
                    "distance",
                    "duration",
                    "maxspeed",
                    "congestion",
                    "closure"
                )
                .steps(true)
                .bannerInstructions(true)
                .roundaboutExits(true)
                .voiceInstructions(true)
                .voiceUnits(if (metricsHelper.isImperial) "imperial" else "metric")
                .tidy(true)
                .radiuses(*radiuses.toTypedArray())
                .build()
            else mapboxMapMatching = MapboxMapMatching.builder()
                .accessToken(context.getString(R.string.map_box_token))
                .overview("full")
                .coordinates(points)
                .profile("driving")
                .annotations(
                    "speed",
                    "distance",
                    "duration"
                )
                .steps(false)
                .radiuses(*radiuses.toTypedArray())
                .build()
            mapboxMapMatching.enqueueCall(object : Callback<MapMatchingResponse?> {
                override fun onResponse(
                    call: Call<MapMatchingResponse?>,
                    response: Response<MapMatchingResponse?>
                ) {
                    // A successful response has three outcomes: an empty matchings list, a route
                    // with the wrong leg count, or a route that is delivered.
                    if (response.isSuccessful) {
                        // Only a present but empty matchings list takes this branch. A null body
                        // or null matchings falls into the else branch and returns at the elvis.
                        if (response.body() != null && response.body()!!.matchings() != null && response.body()!!.matchings()!!
                                .isEmpty()
                        ) {
                            Timber.e("No route!")
                            // subscribeOn(main) makes fromAction run the action object, built with
                            // the listener and context, on the main thread.
                            Completable.fromAction(NavigationMapMatchResponseAction(routeListener, context))
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe()
                        } else {
                            Timber.d("Route Returned!")
                            // a missing body or missing matchings leaves the request unanswered
                            val matchings = response.body()?.matchings() ?: return
                            // Only the first matching is used. Indexing it is safe because the
                            // empty case was handled above.
                            val directionsRoute =
                                matchings[0].toDirectionRoute()
                            // Each pair of consecutive coordinates should give one leg, so 4
                            // points need 3 legs. A null or different leg list goes to the failure
                            // action, and nothing is delivered.
                            if (directionsRoute.legs() == null || points.size - 1 != directionsRoute.legs()!!.size) {
                                Timber.e("Error with Map-Matching request, missing route legs for waypoints")
                                Timber.d("Waypoints: " + points.size + ", Route Legs: " + (if (directionsRoute.legs() == null) "null" else "" + directionsRoute.legs()!!.size))
                                Completable.fromAction(NavigationMapMatchListenerAction(routeListener))
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .subscribe()
                                return
                            }
                            // When the flag is true, the route is converted and delivered as a
                            // NavigationRoute. When it is false, the raw DirectionsRoute goes to
                            // the other onRouteReceived overload.
                            if (mapMatchWithSteps) {
                                try {
                                    // The conversion can throw, and the catch below turns that
                                    // into a failure action instead of a delivery.
                                    val navigationRoute = directionsRoute.toNavigationRoute(
                                        RouterOrigin.Custom()
                                    )
                                    // The second subscribe argument receives anything the listener
                                    // throws on the main thread, and the lambda given to it logs
                                    // the throwable.
                                    Completable.fromAction {
                                        routeListener.onRouteReceived(
                                            wayPoints,
                                            navigationRoute
                                        )
                                    }
                                        .subscribeOn(AndroidSchedulers.mainThread())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                            NavigationMapMatchClearAction(),
                                            NavigationMapMatchConsumer { throwable: Any? ->
                                                Timber.e(
                                                    throwable as Throwable?
                                                )
                                            }
                                        )
                                } catch (e: Exception) {
                                    Timber.e(e, "Error with Map-Matching request, could not convert DirectionsRoute to NavigationRoute")
                                    Completable.fromAction(NavigationMapMatchRemoveAction(routeListener))
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(AndroidSchedulers.mainThread())
                                        .subscribe();
                                    return;
                                }
                            } else {
                                Completable.fromAction {
                                    routeListener.onRouteReceived(
                                        wayPoints,
                                        directionsRoute
                                    )
                                }
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        NavigationMapMatchEmptyAction(),
                                        NavigationMapMatchRawRouteErrorConsumer { throwable: Any? -> Timber.e(throwable as Throwable?) }
                                    )
                            }
                        }
                    } else {
                        // Non-2xx responses log the error body and the HTTP message, then run a
                        // failure action for the listener.
                        Timber.e(
                            "Route Error: " + response.errorBody() + ", " + response.raw()
                                .message
                        )
                        Completable.fromAction(NavigationMapMatchContextAction(routeListener, context))
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe()
                    }
                }

                // A cancelled call is logged differently, but the failure action still runs, so
                // the listener hears about cancellations too.
                override fun onFailure(call: Call<MapMatchingResponse?>, throwable: Throwable) {
                    if (call.isCanceled) {
                        Timber.d("Route Canceled")
                    } else {
                        Timber.e(throwable, "Error getting route: %s")
                    }
                    Completable.fromAction(NavigationMapMatchFailureAction(routeListener, throwable))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe()
                }
            });
        } catch (e: Exception) {
            // Failures while building or enqueueing the request are reported straight away on the
            // calling thread, not posted to the main thread.
            Timber.e(e, "Exception getting route.")
            routeListener.onRouteFailed(context.getString(R.string.error_unknown))
        }
    }

    /**
     * Copies the list, prepends the start point, limits the first coordinate's bearing to the
     * device heading, restores the default reroute controller, removes the service observer and
     * asks the SDK for routes with the avoid options. Results and failures are posted to the main
     * thread.
     */
    private fun getRoute(
        addCurrentLocation: Boolean,
        inWayPoints: List<WayPoint>,
        routeListener: RouteListener?,
        isAvoidHighwaysEnabled: Boolean,
        isAvoidTollsEnabled: Boolean,
        isAvoidFerriesEnabled: Boolean
    ) {
        val context = ReverApp.getInstance().applicationContext
        if (routeListener == null) return
        try {
            val location = ReverLocationManager.getInstance(context).location
            // Stays null when no location is known, and then no bearings are sent at all.
            var bearing: Bearing? = null
            val wayPoints: MutableList<WayPoint> = ArrayList(inWayPoints)
            if (location != null) {
                // The bearing is set even when the start point is not inserted, and then it
                // applies to the first caller waypoint instead.
                if (wayPoints.size < MAX_WAYPOINTS && addCurrentLocation) {
                    wayPoints.add(
                        0,
                        WayPoint(
                            null,
                            location.latitude,
                            location.longitude,
                            context.getString(R.string.waypoint_start)
                        )
                    )
                }
                // The angle is the device's reported heading, and 45.0 is the allowed deviation
                // either side.
                bearing = Bearing.builder().angle(location.bearing.toDouble()).degrees(45.0).build()
            }
            val points: List<Point> = if (wayPoints.isEmpty()) {
                emptyList()
            } else {
                wayPoints.map { Point.fromLngLat(it.lng, it.lat) }
            }
            // One slot per coordinate with only index 0 filled. For example, 3 points with heading
            // 90 give bearings [[90.0, 45.0], null, null], and the null slots leave those
            // coordinates unconstrained.
            val bearings = arrayOfNulls<Bearing>(points.size).toMutableList()
            if (bearings.isNotEmpty()) {
                bearings[0] = bearing
            }

            // The default is restored only when the current controller is null, for example after
            // a map-match request. A non-null controller is left in place.
            mapboxNavigation.getRerouteController() ?: run {
                mapboxNavigation.setRerouteController(defaultRerouteController)
            }
            unregisterTwistyOffRouteObserver()

            mapboxNavigation.requestRoutes(
                RouteOptions.builder()
                    .applyDefaultNavigationOptions()
                    .apply {
                        // The locale's language sets the language of the returned instructions.
                        language(context.inferDeviceLocale().language)
                        voiceUnits(
                            if (metricsHelper.isImperial) {
                                "imperial"
                            } else {
                                "metric"
                            }
                        )
                        coordinates(points)
                        bearing?.let {
                            bearingsList(bearings.map { b -> b?.let { listOf(it.angle(), it.degrees()) } })
                        }
                        // all avoided road classes go into one comma-separated exclude value
                        val excludes = mutableListOf<String>()
                        if (isAvoidHighwaysEnabled) {
                            excludes.add("motorway")
                        }
                        if (isAvoidTollsEnabled) {
                            excludes.add("toll")
                        }
                        if (isAvoidFerriesEnabled) {
                            excludes.add("ferry")
                        }
                        // For example, avoiding highways and ferries gives
                        // exclude("motorway,ferry"). With no flags set, the exclude option is not
                        // set at all.
                        if (excludes.isNotEmpty()) {
                            exclude(excludes.joinToString(","))
                        }
                    }
                    .build(),
                object : NavigationRouterCallback {
                    override fun onRoutesReady(
                        routes: List<NavigationRoute>,
                        routerOrigin: RouterOrigin
                    ) {
                        // An empty result runs the failure action. Otherwise only the first route
                        // is delivered and any alternatives are dropped.
                        if (routes.isEmpty()) {
                            Timber.e("No route!")
                            Completable.fromAction(NavigationRouteContextAction(routeListener, context))
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe()
                        } else {
                            Completable.fromAction { routeListener.onRouteReceived(wayPoints,
                                routes.first()
                            ) }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .subscribe()
                        }
                    }

                    override fun onFailure(
                        reasons: List<RouterFailure>,
                        routeOptions: RouteOptions
                    ) {
                        // Only the first failure reason is logged and parsed into the listener's
                        // message.
                        Timber.e(reasons.first().throwable, "Error getting route: %s", reasons.first().message)
                        Completable.fromAction {
                            routeListener.onRouteFailed(
                                ErrorUtils.parseError(reasons.first().throwable)
                            )
                        }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe()
                    }

                    override fun onCanceled(
                        routeOptions: RouteOptions,
                        routerOrigin: RouterOrigin
                    ) {
                        // A cancelled request is only logged, so the listener gets no callback.
                        Timber.d("Route Canceled")
                    }
                }
            )
        } catch (e: Exception) {
            // Failures thrown while building the options or calling requestRoutes are reported
            // straight away on the calling thread.
            Timber.e(e, "Exception getting route.")
            routeListener.onRouteFailed(context.getString(R.string.error_unknown))
        }
    }

    /**
     * Cancels any pending service request, adds the start point to the caller's own list, encodes
     * the waypoints, chooses a region from the boxes and calls the route service. Results come
     * back on the main thread. It also makes sure the off-route observer that triggers
     * forwardTwistyReroute is registered.
     */
    private fun getTwistyRoute(
        addCurrentLocation: Boolean,
        wayPoints: MutableList<WayPoint>,
        routeListener: RouteListener?
    ) {
        val context = ReverApp.getInstance().applicationContext
        try {
            // Disposal happens before the null-listener check, so even a call without a listener
            // cancels a pending request.
            if (twistyDisposable != null) twistyDisposable!!.dispose()
            twistyDisposable = null
            if (routeListener == null) return
            // Unlike the other two paths, this inserts into the list that was passed in, so the
            // caller's list gains the start point.
            if (wayPoints.size < MAX_WAYPOINTS && addCurrentLocation) {
                val location = ReverLocationManager.getInstance(context).location
                if (location != null) {
                    wayPoints.add(
                        0,
                        WayPoint(
                            null,
                            location.latitude,
                            location.longitude,
                            context.getString(R.string.waypoint_start)
                        )
                    )
                }
            }
            // Waypoints become lng,lat pairs joined by semicolons. For example, points at (lng
            // 10.5, lat 50.1) and (lng 11.0, lat 49.9) become "10.5,50.1;11.0,49.9".
            val sb = StringBuilder()
            var first = true
            for (wayPoint in wayPoints) {
                if (first) first = false else sb.append(';')
                sb.append(wayPoint.lng)
                sb.append(',')
                sb.append(wayPoint.lat)
            }
            // naBounds is checked first, then euBounds, then any of the other five boxes, which
            // all give "other". A set that crosses the -24.6 longitude shared by naBounds and
            // euBounds fits neither of those two boxes.
            val region: String
            try {
                val bounds = CoordinateUtils.toCoordinateBounds(wayPoints.map { it.toPoint() })
                region = if (CoordinateUtils.contains(naBounds, bounds)) {
                    "na"
                } else if (CoordinateUtils.contains(euBounds, bounds)) {
                    "eu"
                } else if (CoordinateUtils.contains(auBounds, bounds) ||
                    CoordinateUtils.contains(nzBounds, bounds) ||
                    CoordinateUtils.contains(saBounds, bounds) ||
                    CoordinateUtils.contains(brBounds, bounds) ||
                    CoordinateUtils.contains(coBounds, bounds)
                ) {
                    "other"
                } else {
                    routeListener.onRouteFailed(context.getString(R.string.navi_routing_limitations))
                    return
                }
            } catch (e: Exception) {
                Timber.w(e)
                routeListener.onRouteFailed(context.getString(R.string.error))
                return
            }

            mapboxNavigation.getRerouteController() ?: run {
                mapboxNavigation.setRerouteController(defaultRerouteController)
            }
            // The observer is registered only once and kept until a map-match or plain route
            // request, or clearing the navigation, removes it.
            if (twistyOffRouteObserver == null) {
                val offRouteObserver = NavigationOffRouteObserver(routeListener)
                mapboxNavigation.registerOffRouteObserver(offRouteObserver)
                twistyOffRouteObserver = offRouteObserver
                Timber.d("twistyOffRouteObserver: added")
            }
            // The network call runs on the io scheduler and the results are observed on the main
            // thread, so both consumers run on the main thread.
            val single = ReverWebService.getInstance()
                .naviRiderService
                .getRoute(sb.toString(), region)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            // The subscription is kept so the next request can dispose it. A non-null result is
            // cast to NavigationRoute, and a null one becomes a fixed failure message.
            twistyDisposable = single.subscribe(
                NavigationRouteConsumer { route: Any? ->
                    if (route != null) routeListener.onRouteReceived(
                        wayPoints,
                        route as NavigationRoute
                    ) else {
                        Timber.e("Error getting Twisty Route.")
                        routeListener.onRouteFailed("Null Twisty Route returned")
                    }
                },
                NavigationTwistyRouteErrorConsumer { throwable: Any? ->
                    Timber.e(throwable as Throwable?, "Error getting Twisty Route.")
                    routeListener.onRouteFailed(ErrorUtils.parseError(throwable))
                }
            )
        } catch (e: Exception) {
            // routeListener may be null here, because disposal runs before the null check, hence
            // the safe call.
            Timber.e(e, "Exception getting twisty route.")
            routeListener?.onRouteFailed(context.getString(R.string.error_unknown))
        }
    }

    /**
     * JvmStatic makes this callable from Java as a static method. When offRoute is false nothing
     * happens. When it is true, the current location is asked for again, so the new route starts
     * where the rider is.
     */
    @JvmStatic
    fun forwardTwistyReroute(routeListener: RouteListener?, offRoute: Boolean) {
        if (offRoute) {
            Timber.d("twistyOffRouteObserver: re-routing now!")
            // This re-request runs with the listener captured on the first
            // registration and with a copy of the list filled by saveNavState. Because
            // getTwistyRoute inserts the start point in place, only the copy gains
            // the current location at index 0.
            getTwistyRoute(true, ArrayList(remainingWayPointsForCurrentRide), routeListener)
        }
    }

    /**
     * Calls the handler with the value and discards the handler's result.
     * invokeTwistyErrorFunction below does the same.
     */
    @JvmStatic
    fun invokeTwistyFunction(handler: Function1<Any?, Any?>, value: Any?) {
        handler.invoke(value)
    }

    @JvmStatic
    fun invokeTwistyErrorFunction(handler: Function1<Any?, Any?>, value: Any?) {
        handler.invoke(value)
    }

    /**
     * Reports a missing route with the localized empty_route message.
     */
    @JvmStatic
    fun notifyEmptyRoute(routeListener: RouteListener, context: Context) {
        routeListener.onRouteFailed(
            context.getString(R.string.empty_route)
        )
    }

    @JvmStatic
    fun notifyMissingLegs(routeListener: RouteListener) {
        routeListener.onRouteFailed(
            ADVENTURE_ROUTE_ERROR
        )
    }

    /**
     * Sends a fixed English message, not a resource string, so it is never localized.
     */
    @JvmStatic
    fun notifyRoutingError(routeListener: RouteListener) {
        routeListener.onRouteFailed("Routing error, please try again.")
    }

    @JvmStatic
    fun runNoOp() {
    }

    /**
     * The message comes from ErrorUtils.parseError, so the listener gets the parsed text rather
     * than the throwable.
     */
    @JvmStatic
    fun notifyParsedFailure(routeListener: RouteListener, throwable: Throwable) {
        routeListener.onRouteFailed(
            ErrorUtils.parseError(throwable)
        )
    }

    /**
     * Clears navigationRoute, turns all routing flags off and passes mapMatchRoute as true
     * explicitly.
     */
    fun setNavData(wPs: MutableList<WayPoint>, directionsRoute: DirectionsRoute?) {
        setNavData(wPs, null, directionsRoute, false, false, false, false, true)
    }

    /**
     * Takes the routing flags from the account settings, clears directionsRoute and sets
     * mapMatchRoute to false through the six-argument overload.
     */
    fun setNavData(wayPoints: MutableList<WayPoint>, route: NavigationRoute?) {
        setNavData(
            wayPoints,
            route,
            accountSettings.isTwistyEnabled,
            accountSettings.isAvoidHighwaysEnabled,
            accountSettings.isAvoidTollsEnabled,
            accountSettings.isAvoidFerriesEnabled
        )
    }

    /**
     * Sets every field of the ride at once and always resets mapMatchWithSteps to false. Nothing
     * is persisted until saveNavState runs. If mapMatchRoute is left out, it defaults to true
     * exactly when followRoute is null.
     */
    fun setNavData(
        wPs: MutableList<WayPoint>,
        navRoute: NavigationRoute?,
        followRoute: DirectionsRoute?,
        twistyRoute: Boolean,
        avoidHighways: Boolean,
        avoidTolls: Boolean,
        avoidFerries: Boolean,
        mapMatchRoute: Boolean = followRoute == null
    ) {
        // The caller's list is stored by reference, not copied.
        wayPoints = wPs
        navigationRoute = navRoute
        directionsRoute = followRoute
        this.avoidHighways = avoidHighways
        this.avoidTolls = avoidTolls
        this.avoidFerries = avoidFerries
        this.twistyRoute = twistyRoute
        this.mapMatchRoute = mapMatchRoute
        mapMatchWithSteps = false
    }

    /**
     * Passes false explicitly, because the default for a null followRoute would have set
     * mapMatchRoute to true.
     */
    fun setNavData(
        wPs: MutableList<WayPoint>,
        navRoute: NavigationRoute?,
        twistyRoute: Boolean,
        avoidHighways: Boolean,
        avoidTolls: Boolean,
        avoidFerries: Boolean
    ) {
        setNavData(wPs, navRoute, null, twistyRoute, avoidHighways, avoidTolls, avoidFerries, false)
    }

    /**
     * Map matching delivers a DirectionsRoute or a NavigationRoute depending on mapMatchWithSteps,
     * while directions and the route service always deliver a NavigationRoute. A failure message
     * may be localized text, ADVENTURE_ROUTE_ERROR, a parsed error or a fixed literal.
     */
    interface RouteListener {
        /**
         * The list passed here is the one used for the request, including the start point when it
         * was added.
         */
        fun onRouteReceived(wayPoints: MutableList<WayPoint>, route: DirectionsRoute)
        fun onRouteReceived(wayPoints: MutableList<WayPoint>, route: NavigationRoute)
        fun onRouteFailed(message: String?)
    }
}
