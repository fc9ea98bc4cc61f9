/*
 * Connects the ride-tracking service and the Mapbox Navigation SDK to the connected track view.
 * The constructor reuses or creates the shared MapboxNavigation instance and builds the camera,
 * viewport, route line, arrow, trip progress, maneuver and voice objects. onStart subscribes to
 * the tracking service's status, stats and point streams and registers the navigation observers;
 * onStop undoes both. Each event goes through a small helper object into a companion entry point,
 * then to a private handler that updates the viewport, camera, map drawings or view. Route
 * requests go to NavigationHelper with this presenter as the listener. The route, waypoint list,
 * remaining-waypoint count and the isFetchingRoute guard are shared between these paths, and
 * initMap must finish (isFullyInitialized) before camera-mode switching and snapshots take effect.
 */
package com.cyvono.rever.ui.main_connected.track

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.location.Location

import androidx.core.content.ContextCompat

import com.activeandroid.util.Log
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.LegStep
import com.mapbox.api.directions.v5.models.VoiceInstructions
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.toCameraOptions
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.base.trip.model.RouteProgressState
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.MapboxNavigationProvider
import com.mapbox.navigation.core.directions.session.RoutesObserver
import com.mapbox.navigation.core.directions.session.RoutesUpdatedResult
import com.mapbox.navigation.core.formatter.MapboxDistanceFormatter
import com.mapbox.navigation.core.trip.session.LocationMatcherResult
import com.mapbox.navigation.core.trip.session.LocationObserver
import com.mapbox.navigation.core.trip.session.RouteProgressObserver
import com.mapbox.navigation.core.trip.session.VoiceInstructionsObserver
import com.mapbox.navigation.ui.base.util.MapboxNavigationConsumer
import com.mapbox.navigation.ui.maneuver.api.MapboxManeuverApi
import com.mapbox.navigation.ui.maps.camera.NavigationCamera
import com.mapbox.navigation.ui.maps.camera.data.MapboxNavigationViewportDataSource
import com.mapbox.navigation.ui.maps.camera.lifecycle.NavigationBasicGesturesHandler
import com.mapbox.navigation.ui.maps.camera.state.NavigationCameraState
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineClearValue
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError
import com.mapbox.navigation.ui.maps.route.line.model.RouteSetValue
import com.mapbox.navigation.ui.maps.camera.transition.NavigationCameraTransitionOptions
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider
import com.mapbox.navigation.ui.maps.route.arrow.api.MapboxRouteArrowApi
import com.mapbox.navigation.ui.maps.route.arrow.api.MapboxRouteArrowView
import com.mapbox.navigation.ui.maps.route.arrow.model.InvalidPointError
import com.mapbox.navigation.ui.maps.route.arrow.model.RouteArrowOptions
import com.mapbox.navigation.ui.maps.route.arrow.model.UpdateManeuverArrowValue
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineOptions
import com.mapbox.navigation.ui.maps.route.line.model.RouteLine
import com.mapbox.navigation.ui.speedlimit.api.MapboxSpeedLimitApi
import com.mapbox.navigation.ui.speedlimit.model.SpeedLimitFormatter
import com.mapbox.navigation.ui.tripprogress.api.MapboxTripProgressApi
import com.mapbox.navigation.ui.tripprogress.model.DistanceRemainingFormatter
import com.mapbox.navigation.ui.tripprogress.model.EstimatedTimeToArrivalFormatter
import com.mapbox.navigation.ui.tripprogress.model.PercentDistanceTraveledFormatter
import com.mapbox.navigation.ui.tripprogress.model.TimeRemainingFormatter
import com.mapbox.navigation.ui.tripprogress.model.TripProgressUpdateFormatter
import com.mapbox.navigation.ui.voice.api.MapboxSpeechApi
import com.mapbox.navigation.ui.voice.api.MapboxVoiceInstructionsPlayer
import com.mapbox.navigation.ui.voice.model.SpeechAnnouncement
import com.mapbox.navigation.ui.voice.model.SpeechError
import com.mapbox.navigation.ui.voice.model.SpeechValue
import com.mapbox.navigation.ui.voice.model.SpeechVolume
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.base.Presenter
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.model.AccountSettings
import com.cyvono.rever.data.model.GeoPoint
import com.cyvono.rever.data.model.LatLng
import com.cyvono.rever.data.model.Ride
import com.cyvono.rever.data.model.RideStats
import com.cyvono.rever.data.model.RideStatus
import com.cyvono.rever.data.model.WayPoint
import com.cyvono.rever.manager.DrawingPathHelper
import com.cyvono.rever.manager.NavigationHelper
import com.cyvono.rever.manager.PermissionsManager
import com.cyvono.rever.manager.PositioningHelper
import com.cyvono.rever.manager.TrackingServiceManager
import com.cyvono.rever.manager.WeatherOverlayHelper
import com.cyvono.rever.utils.Common
import com.cyvono.rever.utils.CoordinateUtils
import com.cyvono.rever.utils.ErrorUtils
import com.cyvono.rever.utils.ImageUtils
import com.cyvono.rever.utils.MapUtils
import com.cyvono.rever.utils.MetricsHelper

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.math.max

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/** The Java helpers of this package implement raw interfaces; this gives them the type asked for. */
@Suppress("UNCHECKED_CAST")
internal fun <T> typed(helper: Any): T = helper as T

/**
 * Presenter for the connected tracking screen, and the RouteListener for its own NavigationHelper
 * requests. Its handlers expect to run on the main thread: each Rx chain here observes on
 * AndroidSchedulers.mainThread before touching the map or view.
 */
class ConnectedTrackPresenter(val context: Context, val mapView: MapView, mvpViewImpl: ConnectedTrackView) : Presenter<ConnectedTrackView>(), NavigationHelper.RouteListener {
    private val mapboxMap: MapboxMap = mapView.getMapboxMap()
    private val trackingServiceManager: TrackingServiceManager = TrackingServiceManager.getInstance()
    /**
     * Starts as a default RideStatus and is then replaced by each status pushed from the tracking
     * service, which may be null. startTracking branches on its status value.
     */
    private var rideStatus: RideStatus? = RideStatus()
    private var positioningManager = PositioningHelper(mapboxMap)
    private var drawingPathManager = DrawingPathHelper(mapboxMap)
    private var weatherOverlayManager: WeatherOverlayHelper = WeatherOverlayHelper(mapboxMap)
    /**
     * Ordered stops of the current or previewed route. skip and userOffRoute replace it with its
     * not-yet-reached tail, and onRouteReceived replaces it with the list the route was built
     * from.
     */
    private var wayPoints = mutableListOf<WayPoint>()
    private var currentStep: LegStep? = null
    /**
     * Stays -1 while there is no route. onRouteReceived sets it to wayPoints.size - 1, and route
     * progress then keeps it equal to the navigator's remaining waypoints; the skip button and the
     * saved nav state are driven by it.
     */
    private var remainingWayPointCount = -1
    /**
     * Route of the current navigation or destination preview. navToDest only proceeds when it is
     * set, and a style reload sends it to onRouteReceived again so it gets redrawn.
     */
    private var navigationRoute: NavigationRoute? = null
    /**
     * Id of the ride whose path is drawn as the follow path; -1 after clearing. checkRideItPath
     * compares against it so an unchanged id reuses the already loaded path.
     */
    private var followRideId: Long = -1
    /**
     * The camera is sent to following only on the first active status after construction, not on
     * every status update.
     */
    private var firstRideStatus = true
    /**
     * Set by followRide and consumed by the next active ride status. checkRideItPath resets it, so
     * only the first status after a follow request centres the camera.
     */
    private var centerOnFollowedRide = false
    /**
     * Fed every matched location by locationObserver and used as the map puck's provider;
     * getLocation reads its last location.
     */
    private val navigationLocationProvider = NavigationLocationProvider()

    private val routeArrowApi = MapboxRouteArrowApi()
    /**
     * Holds only the tracking-service subscriptions made in onStart, so onStop can clear them
     * without touching compositeDisposable.
     */
    private val startDisposables = CompositeDisposable()

    private lateinit var mapboxNavigation: MapboxNavigation

    private lateinit var viewportDataSource: MapboxNavigationViewportDataSource
    private lateinit var navigationCamera: NavigationCamera
    /**
     * Turns route progress into distance remaining, time remaining and ETA values together with
     * the formatter that renders them as text.
     */
    private lateinit var priviLioApi: MapboxTripProgressApi
    private lateinit var maneuverApi: MapboxManeuverApi

    private lateinit var routeLineApi: MapboxRouteLineApi
    private lateinit var routeLineView: MapboxRouteLineView
    private lateinit var routeArrowView: MapboxRouteArrowView
    private lateinit var speechApi: MapboxSpeechApi
    private lateinit var voiceInstructionsPlayer: MapboxVoiceInstructionsPlayer

    /**
     * 0, 1 and 2 stand for the overview, idle and following camera states, as mapped in
     * onNavigationCameraStateChanged. changeTrackingMode toggles between 0 and 2.
     */
    var currentTrackMode: Int = 0
    /**
     * Set to true only at the end of onMapStyleReady. Until then, changeTrackingMode does nothing,
     * mapSnapshot takes no snapshot, and the first active ride status defers its follow-camera
     * request.
     */
    var isFullyInitialized: Boolean = false
    /**
     * Set only through resetCameraPadding. While it is false, new routes and progress updates draw
     * no route line or maneuver arrow, so a destination preview shows no line.
     */
    var navMode: Boolean = false
    private var setFollowModeOnStyleReady: Boolean = false
    /**
     * Written by setMuted; isMuted() reads the account setting instead of this field.
     */
    private var isMuted: Boolean = false
    /**
     * Guards against overlapping route requests. It is set before each NavigationHelper request
     * and cleared in onRouteFailed or onRouteReceived; navRide, onNavToDestination, resumeNav,
     * skip and userOffRoute return early while it is true.
     */
    private var isFetchingRoute: Boolean = false
    /**
     * Makes the saved-navigation check in locationObserver run once for the life of this
     * presenter.
     */
    private var hasCheckedForSavedNav: Boolean = false

    /**
     * Formats the destination preview ETA, for example 15:07 as "3:07PM". Locale.US fixes the
     * AM/PM marker.
     */
    private val sdf by lazy { SimpleDateFormat("h:mmaa", Locale.US) }
    /**
     * Lazy so the map size is read only when onMapStyleReady first uses it. Insets are top and
     * bottom 25% of the height, left 65% and right 20% of the width. For example, a 1000x600 map
     * gives 150, 650, 150, 200. resetCameraPadding later replaces these values.
     */
    private val viewportPadding by lazy {
        EdgeInsets(
                mapboxMap.getSize().height  * 0.25,
                mapboxMap.getSize().width  * 0.65,
                mapboxMap.getSize().height  * 0.25,
                mapboxMap.getSize().width  * 0.2,
        )
    }

    private val speedLimitFormatter by lazy { SpeedLimitFormatter(context) }
    private val speedLimitApi by lazy { MapboxSpeedLimitApi(speedLimitFormatter) }
    /**
     * The observer and consumer helpers below hold this presenter and call back into it through
     * the companion entry points. typed casts the raw helper types to the generic SDK interfaces.
     */
    private val voiceInstructionsObserver: VoiceInstructionsObserver = PresenterVoiceInstructionsObserver(this)

    private val voiceInstructionsPlayerCallback: MapboxNavigationConsumer<SpeechAnnouncement> = typed(PresenterSpeechConsumer(this))

    private val speechCallback: MapboxNavigationConsumer<Expected<SpeechError, SpeechValue>> = typed(PresenterExpectedConsumer(this))

    /**
     * Receives map-matched locations while a trip session runs, from enableLocationUpdates until
     * disableLocationUpdates or a finished route stops it.
     */
    private val locationObserver = object : LocationObserver {
        var firstLocationUpdateReceived = false

        override fun onNewRawLocation(rawLocation: Location) {}

        override fun onNewLocationMatcherResult(locationMatcherResult: LocationMatcherResult) {
            // Moves the puck along the key points to the enhanced location, then re-evaluates the
            // viewport so the camera frames the new position.
            navigationLocationProvider.changePosition(
                    locationMatcherResult.enhancedLocation,
                    locationMatcherResult.keyPoints,
            )
            viewportDataSource.onLocationChanged(locationMatcherResult.enhancedLocation)
            viewportDataSource.evaluate()

            // On the first location only, the camera jumps to overview with a zero-length
            // transition instead of animating from the default camera.
            if (!firstLocationUpdateReceived) {
                firstLocationUpdateReceived = true
                navigationCamera.requestNavigationCameraToOverview(
                        stateTransitionOptions = NavigationCameraTransitionOptions.Builder()
                                .maxDuration(0)
                                .build()
                )
            }
            // Waits until a location exists so the saved route is requested from the rider's
            // position; this runs at most once, whether or not a saved state exists.
            if (!hasCheckedForSavedNav) {
                hasCheckedForSavedNav = true
                if (NavigationHelper.hasSavedNavState()) {
                    resumeNav()
                    mvpView?.showNav()
                }
            }
            // Speed limit and road name come with every matched location, so these view updates
            // track each fix.
            val value = speedLimitApi.updateSpeedLimit(locationMatcherResult.speedLimit)
            mvpView?.setSpeedLimit(value)
            mvpView?.setStreetName(locationMatcherResult.road)
        }
    }

    /**
     * Order matters here: the view is attached first so the view callbacks made later can reach
     * it, and viewportDataSource must exist before the camera that reads it.
     */
    init {
        initWithView(mvpViewImpl)
        trackingServiceManager.checkForUnfinishedRide()

        // MapboxNavigation is a process-wide instance. An instance that already exists is reused,
        // so its options and trip session are shared with any other user of the provider.
        mapboxNavigation = if (MapboxNavigationProvider.isCreated()) {
            MapboxNavigationProvider.retrieve()
        } else {
            MapboxNavigationProvider.create(
                    NavigationOptions.Builder(ReverApp.getInstance().applicationContext)
                            .accessToken(context.getString(R.string.map_box_token))
                            .build()
            )
        }
        val distanceFormatterOptions = mapboxNavigation.navigationOptions.distanceFormatterOptions

        viewportDataSource = MapboxNavigationViewportDataSource(mapboxMap)
        navigationCamera = NavigationCamera(
                mapboxMap,
                mapView.camera,
                viewportDataSource,
        )
        // Lets map gestures take over from the navigation camera. The resulting state change is
        // reported through the observer registered next.
        mapView.camera.addCameraAnimationsLifecycleListener(
                NavigationBasicGesturesHandler(navigationCamera)
        )
        // Camera state changes come back through onCameraStateChanged to
        // onNavigationCameraStateChanged, which keeps currentTrackMode and the view in sync.
        navigationCamera.registerNavigationCameraStateChangeObserver(PresenterCameraStateObserver(this))

        val distanceRemainingFormatter = DistanceRemainingFormatter(
                distanceFormatterOptions
        )
        val timeRemainingFormatter = TimeRemainingFormatter(context)
        val percentDistanceTraveledFormatter = PercentDistanceTraveledFormatter()
        val estimatedTimeToArrivalFormatter = EstimatedTimeToArrivalFormatter(context, -1)
        val priviLioUpdateFormatter = TripProgressUpdateFormatter.Builder(context)
                .distanceRemainingFormatter(distanceRemainingFormatter)
                .timeRemainingFormatter(timeRemainingFormatter)
                .percentRouteTraveledFormatter(percentDistanceTraveledFormatter)
                .estimatedTimeToArrivalFormatter(estimatedTimeToArrivalFormatter)
                .build()
        priviLioApi = MapboxTripProgressApi(priviLioUpdateFormatter)

        // Maneuver distances use the same distance formatter options as the navigation instance,
        // so units match the trip progress values.
        val maneuverDistanceFormatter = MapboxDistanceFormatter(distanceFormatterOptions)
        maneuverApi = MapboxManeuverApi(maneuverDistanceFormatter)

        // Sets up the route line for rendering purposes
        val options = MapboxRouteLineOptions.Builder(context)
                .withRouteLineBelowLayerId("road-label")
                .build()

        // Sets up the route line for calculating positioning and other data to be passed to
        // the view. No rendering is set up at this point.
        routeLineApi = MapboxRouteLineApi(options)

        // Sets up the view that will render route line and route congestion to the map
        routeLineView = MapboxRouteLineView(options)

        // Arrow data comes from routeArrowApi and is drawn by this view in onRouteProgressChanged
        // and onRoutesChanged.
        val routeArrowOptions = RouteArrowOptions.Builder(context).build()
        routeArrowView = MapboxRouteArrowView(routeArrowOptions)

        // speechApi turns voice instructions into announcements and voiceInstructionsPlayer plays
        // them, both in US English; onVoiceInstructions and the companion callbacks chain the two.
        speechApi = MapboxSpeechApi(context,
                context.getString(R.string.map_box_token),
                Locale.US.language
        )
        voiceInstructionsPlayer = MapboxVoiceInstructionsPlayer(
                context,
                context.getString(R.string.map_box_token),
                Locale.US.language
        )
    }

    /**
     * Idle maps to mode 1, following and its transition to mode 2, and overview and its transition
     * to mode 0. The view is updated on every change, including changes caused by gestures.
     */
    private fun onNavigationCameraStateChanged(navigationCameraState: NavigationCameraState) {
        when (navigationCameraState) {
            NavigationCameraState.IDLE -> setTrackingMode(1)
            NavigationCameraState.FOLLOWING -> setTrackingMode(2)
            NavigationCameraState.TRANSITION_TO_FOLLOWING -> setTrackingMode(2)
            NavigationCameraState.OVERVIEW -> setTrackingMode(0)
            NavigationCameraState.TRANSITION_TO_OVERVIEW -> setTrackingMode(0)
        }
    }

    /**
     * Draws or clears the path of the ride being followed. A non-zero id loads points when none
     * are cached or the id changed, and otherwise redraws the cached path. Zero clears the path
     * and its overview framing. The id is recorded in finally, even if drawing throws.
     */
    private fun checkRideItPath(followRideId: Long, shouldCenter: Boolean) {
        Timber.d("checkRideItPath")
         try {
             centerOnFollowedRide = false
             if (followRideId != 0L) {
                 if (drawingPathManager.followPath.isEmpty() || (followRideId != this.followRideId)) {
                     // Points load off the main thread and arrive on it. A load error clears the
                     // map and resets the tracking service through clearRouteMap.
                     compositeDisposable.add(getSingleRidePoints(followRideId)
                             .subscribe(FollowPathPointsConsumer { ridePoints: List<Point> ->
                                 drawingPathManager.setFollowPath(ridePoints)
                                 drawingPathManager.drawFollowPath()
                                 // Adds the followed path to the overview framing, so the overview
                                 // camera includes the whole path as well as the route.
                                 viewportDataSource.additionalPointsToFrameForOverview(drawingPathManager.followPath)
                                 if (shouldCenter) {
                                     navigationCamera.requestNavigationCameraToFollowing()
                                 }
                             }, FollowPathErrorConsumer {
                                 clearRouteMap()
                             }))
                 } else {
                     drawingPathManager.drawFollowPath()
                     viewportDataSource.additionalPointsToFrameForOverview(drawingPathManager.followPath)
                     if (shouldCenter) {
                         navigationCamera.requestNavigationCameraToFollowing()
                     }
                 }
             } else {
                 drawingPathManager.clearFollowPath()
                 viewportDataSource.additionalPointsToFrameForOverview(emptyList())
             }
         } finally {
             this.followRideId = followRideId
         }
    }

    /**
     * Restores the already recorded track from the tracking file on an io thread. A read error
     * still calls addNewTrackingPath, with an empty list.
     */
    private fun checkRidePointsRestore() {
        compositeDisposable.add(
                Single.fromCallable { GeoPoint.readFromTrackingFile() }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(TrackingPointsConsumer { points: List<GeoPoint> ->
                            drawingPathManager.addNewTrackingPath(points)
                        }, TrackingPointsErrorConsumer {
                            drawingPathManager.addNewTrackingPath(emptyList())
                        })
        )
    }

    /**
     * Resets only the local navigation state and voice output. stopNavigation additionally clears
     * the SDK routes, the saved state and the map.
     */
    private fun destroyNavigation() {
        speechApi.cancel()
        voiceInstructionsPlayer.clear()
        wayPoints = mutableListOf()
        navigationRoute = null
        remainingWayPointCount = -1
        currentStep = null
    }

    private fun enableLocationComponent() {
        val locationComponent = mapView.location
        locationComponent.enabled = true
    }

    private fun onFollowRideFinished() {
        mvpView?.hideLoading()
    }

    /**
     * Uses the ride's waypoints or, when there are none, builds a start and a finish waypoint from
     * the first and last recorded points; this needs at least two points. For example, 500 points
     * give points[0] as start and points[499] as finish.
     */
    private fun getRoute(ride: Ride) {
        wayPoints = ride.wayPoints
        if (wayPoints.isEmpty()) {
            val geoPoints = GeoPoint.readFromRideFile(ride)
            if (geoPoints.size >= 2) {
                val geoPoint = geoPoints[0]
                wayPoints.add(
                        WayPoint(
                                ride,
                                geoPoint.lat,
                                geoPoint.lng,
                                context.getString(R.string.waypoint_start),
                        )
                )
                val geoPoint2 = geoPoints[geoPoints.size - 1]
                wayPoints.add(
                        WayPoint(
                                ride,
                                geoPoint2.lat,
                                geoPoint2.lng,
                                context.getString(R.string.waypoint_finish),
                        )
                )
            }
        }
        // With fewer than two recorded points there is nothing to route to, so the navigation
        // state is reset and no request is made.
        if (wayPoints.isEmpty()) {
            destroyNavigation()
            return
        }
        mvpView?.showLoading()
        isFetchingRoute = true
        // The ride's routing options go to NavigationHelper before the request. The waypoints are
        // saved so resumeNav can restore them, and the result arrives in onRouteReceived or
        // onRouteFailed on this presenter.
        NavigationHelper.setNavData(wayPoints, navigationRoute, ride.twistyRoute, ride.avoidHighways, ride.avoidTolls, ride.avoidFerries)
        NavigationHelper.saveNavState(wayPoints)
        NavigationHelper.getRoute(true, wayPoints, this)
    }

    /**
     * Looks the ride up by local id first, then by remote id, and uses an empty list when neither
     * exists. Each GeoPoint becomes a [lng, lat] pair and then a GeoJSON Point, so lat 48.1 and
     * lng 11.5 become Point.fromLngLat(11.5, 48.1). Mapping runs on the computation scheduler, and
     * the list is delivered on the main thread.
     */
    private fun getSingleRidePoints(rideId: Long): Single<List<Point>> {
        return Single.fromCallable {
            val ride: Ride? = Ride.getById(rideId)
            (if (ride != null) ride.getTrimmedRidePoints() else Ride.getRideByRemoteId(rideId)?.getTrimmedRidePoints()) ?: emptyList<GeoPoint>()
        }.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .toObservable()
                .map<List<List<Double>>>(
                        typed(RidePointsToLngLatMapper { ridePoints: List<GeoPoint>? ->
                            ridePoints.orEmpty().map { listOf(it.lng, it.lat) }
                        })
                )
                .flatMapIterable<List<Double>>(
                        typed(LngLatListFlattener { value: List<List<Double>> ->
                            (value )
                        })
                )
                .map<Point>(
                        typed(LngLatToPointMapper { longLat: List<Double> ->
                            Point.fromLngLat(longLat[0], longLat[1])
                        })
                )
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
    }

    private val routeProgressObserver: RouteProgressObserver = PresenterRouteProgressObserver(this)

    /**
     * Called for every route progress update while a route is set. It updates the viewport,
     * maneuver banner, trip info and arrow, then tracks waypoint changes and completion.
     */
    private fun onRouteProgressChanged(routeProgress: RouteProgress) {
        viewportDataSource.onRouteProgressChanged(routeProgress)
        viewportDataSource.evaluate()

        mvpView?.setManeuverInfo(maneuverApi.getManeuvers(routeProgress))

        val priviLioValue = priviLioApi.getPriviLio(routeProgress)
        val distanceRemaining = priviLioValue.formatter.getDistanceRemaining(priviLioValue.distanceRemaining).toString()
        val eta = priviLioValue.formatter.getEstimatedTimeToArrival(priviLioValue.estimatedTimeToArrival).toString()
        // Time remaining is taken for the current leg, while distance and ETA use the route-level
        // values.
        val timeRemaining = priviLioValue.formatter.getTimeRemaining(priviLioValue.currentLegTimeRemaining).toString()
        mvpView?.setTripInfo(eta, timeRemaining, distanceRemaining)

        // The arrow is drawn only when a style is loaded and navMode is set, because the arrow
        // layers need the style.
        mapboxMap.getStyle()?.let {
            // update the road arrow and triangle data with each route progress update
            if (navMode) {
                val maneuverArrow: Expected<InvalidPointError, UpdateManeuverArrowValue> =
                        routeArrowApi.addUpcomingManeuverArrow(routeProgress)
                routeArrowView.renderManeuverUpdate(it, maneuverArrow)
            }
        }

        // Runs only when the navigator's remaining count changes. It saves the unreached tail, so
        // with 4 waypoints and 2 remaining, subList(2, 4) is stored. A count larger than the list
        // skips the save.
        if (routeProgress.remainingWaypoints != remainingWayPointCount) {
            remainingWayPointCount = routeProgress.remainingWaypoints
            showHideSkip()
            if (wayPoints.size - remainingWayPointCount >= 0) {
                NavigationHelper.saveNavState(wayPoints.subList(wayPoints.size - remainingWayPointCount, wayPoints.size))
            }
        }

        // Arrival at the last waypoint clears the saved state, tells the view, and stops the trip
        // session. Location updates stop with it until enableLocationUpdates runs again.
        if (remainingWayPointCount <= 1 && routeProgress.currentState == RouteProgressState.COMPLETE) {
            NavigationHelper.clearNavState()
            mvpView?.navIsDone()
            mapboxNavigation.stopTripSession()
        }
    }

    private val routesObserver: RoutesObserver = PresenterRoutesObserver(this)

    /**
     * A non-empty route set is drawn only in navMode, and onManeuverResult renders it once
     * computed. The first route always goes to the viewport. An empty set clears the line, arrows
     * and route framing.
     */
    private fun onRoutesChanged(result: RoutesUpdatedResult) {
        if (result.routes.isNotEmpty()) {
            if (navMode)
                routeLineApi.setRoutes(result.routes.map { RouteLine(it, null) }, typed(PresenterNavigationConsumer(this)))

            viewportDataSource.onRouteChanged(result.routes.first())
            viewportDataSource.evaluate()
        } else {
            mapboxMap.getStyle()?.let { style ->
                routeLineApi.clearRouteLine(typed(PresenterStyleExpectedConsumer(this, style)))
                routeArrowView.render(style, routeArrowApi.clearArrows())
            }
            viewportDataSource.clearRouteData()
            viewportDataSource.evaluate()
        }
    }

    /**
     * A newly loaded style has no app layers, so the tracked paths, any current route (sent again
     * through onRouteReceived) and the weather overlay are put back.
     */
    private fun onSatelliteStyleLoaded(style: Style) {
        drawingPathManager.redrawPaths()
        navigationRoute?.let {
            onRouteReceived(wayPoints, it)
        }
        showWeatherOverlay()
    }

    /**
     * Skipping needs at least two remaining waypoints, the same limit skip checks.
     */
    private fun showHideSkip() {
        if (remainingWayPointCount > 1) {
            mvpView?.showSkip()
        } else {
            mvpView?.hideSkip()
        }
    }

    /**
     * Runs once the initMap style has loaded. It sets a 70% scaled puck fed by
     * navigationLocationProvider, applies default padding, and starts the trip session. It then
     * honours a deferred follow request, draws paths, marks initialization done, shows weather,
     * takes a snapshot via the mapSnapshot getter, and finally calls onMapReady.
     */
    private val onMapStyleReady: (() -> Unit, Style) -> Unit = { onMapReady: () -> Unit, style: Style ->
        val locationComponent = mapView.location
        locationComponent.locationPuck = LocationPuck2D(
                null,
                ImageUtils.scaleDrawable(ContextCompat.getDrawable(context, com.mapbox.navigation.R.drawable.mapbox_navigation_puck_icon), 0.7f)
        )
        locationComponent.setLocationProvider(navigationLocationProvider)
        locationComponent.enabled = true
        locationComponent.pulsingEnabled = true
        viewportDataSource.setOverviewPadding(viewportPadding)
        viewportDataSource.setFollowingPadding(viewportPadding)
        enableLocationUpdates()
        if (setFollowModeOnStyleReady) {
            // Consumes the follow request that onRideStatusUpdated deferred because the map was
            // not ready yet.
            setFollowModeOnStyleReady = false
            navigationCamera.requestNavigationCameraToFollowing()
        }
        drawingPathManager.drawTrackingPath()
        if (followRideId > 0) {
            // A positive follow id from an earlier status is drawn now, because drawing before the
            // style existed had no effect.
            Timber.d("initMap - drawFollowPath")
            drawingPathManager.drawFollowPath()
        }
        isFullyInitialized = true
        showWeatherOverlay()
        mapSnapshot
        onMapReady()
    }

    /**
     * Statuses 1 and 2 restore the recorded path and the followed path. Statuses 0 and 3 clear all
     * drawings and the follow id. A null status is stored and otherwise ignored.
     */
    private fun onRideStatusUpdated(rideStatus: RideStatus?) {
        this.rideStatus = rideStatus
        if (rideStatus == null) return
        when (rideStatus.status) {
            1, 2 -> {
                checkRidePointsRestore()
                // Passes the pending centre request, which checkRideItPath resets, so only this
                // status may centre on the followed ride.
                checkRideItPath(rideStatus.followRideId, centerOnFollowedRide)
                if (firstRideStatus) {
                    firstRideStatus = false
                    if (!isFullyInitialized) {
                        setFollowModeOnStyleReady = true
                    } else {
                        navigationCamera.requestNavigationCameraToFollowing()
                    }
                }
            }
            0, 3 -> {
                drawingPathManager.clearTrackingPath()
                drawingPathManager.clearFollowPath()
                drawingPathManager.clearMarkers()
                followRideId = -1
            }
        }
    }

    private fun onRideStatsUpdated(rideStats: RideStats) {
        mvpView?.setRideStats(rideStats)
    }

    private fun onNewTrackPoint(latLng: LatLng) {
        drawingPathManager.addNewTrackedPoint(latLng.latitude, latLng.longitude)
    }

    private fun newStep(routeProgress: RouteProgress?): Boolean {
        val oldStep: LegStep? = currentStep
        val newStep: LegStep? = routeProgress?.currentLegProgress?.currentStepProgress?.step
        var result: Boolean = false
        if (oldStep != null) {
            result = oldStep != newStep
        } else {
            result = true
        }
        currentStep = routeProgress?.currentLegProgress?.currentStepProgress?.step
        return result
    }

    /**
     * Restarts a saved navigation. NavigationHelper.restoreNavState fills
     * NavigationHelper.wayPoints, and the route is requested again from those points. Tracking
     * starts first without a follow ride.
     */
    private fun resumeNav() {
        if (isFetchingRoute) return

        if (!NavigationHelper.restoreNavState()) {
            Timber.d("Failed to restore nav state.")
            return
        }
        startTracking(-1)
        mvpView?.showLoading()
        isFetchingRoute = true
        NavigationHelper.reRoute(NavigationHelper.wayPoints, this)
        navigationCamera.requestNavigationCameraToFollowing()
    }

    /**
     * Reading this property takes a snapshot after initialization; the bitmap reaches the view
     * through onMapSnapshotReady.
     */
    val mapSnapshot: Unit
        get() {
            if (isFullyInitialized) {
                mapView.snapshot(PresenterSnapshotListener(this))
            }
        }

    fun isMuted(): Boolean {
        return ReverApp.getInstance().accountManager.accountSettings.isNavMuted
    }

    fun cancelNavToDest() {
        wayPoints = mutableListOf()
        navigationRoute = null
        resetCameraPadding(false)
    }

    /**
     * Switches between overview and following. It does nothing before the map is ready or without
     * GPS. The mode set here can be changed again right after by the camera state observer.
     */
    fun changeTrackingMode() {
        if (!isFullyInitialized)
            return
        if (!Common.isGPSActive()) {
            return
        }

        currentTrackMode = when (currentTrackMode) {
            0 -> {
                navigationCamera.requestNavigationCameraToFollowing(
                        stateTransitionOptions = NavigationCameraTransitionOptions.Builder()
                                .maxDuration(500)
                                .build()
                )
                // Waits 600 ms, just past the 500 ms transition, then applies the positioning
                // helper's zoom override when the following zoom differs from it.
                CoroutineScope(Dispatchers.Main).launch {
                    delay(600)
                    val currentZoom = viewportDataSource.getViewportData().cameraForFollowing.zoom
                    currentZoom?.let { zoom ->
                        if (zoom != positioningManager.zoomOverride) {
                            viewportDataSource.followingZoomPropertyOverride(positioningManager.zoomOverride)
                        }
                    }
                }
                2
            }
            // Idle or following both go to overview. Following overrides are cleared so the next
            // follow request starts from the computed zoom.
            1, 2 -> {
                navigationCamera.requestNavigationCameraToOverview(
                        stateTransitionOptions = NavigationCameraTransitionOptions.Builder()
                                .maxDuration(500)
                                .build()
                )
                viewportDataSource.clearFollowingOverrides()
                0
            }
            else -> 0
        }
    }

    /**
     * Clearing resets the tracking service too. The status and stats requests then push fresh
     * values through the onStart subscriptions.
     */
    fun clearRouteMap() {
        drawingPathManager.clearFollowPath()
        drawingPathManager.clearTrackingPath()
        drawingPathManager.clearMarkers()
        followRideId = -1
        trackingServiceManager.resetTracking()
        trackingServiceManager.requestStatus()
        trackingServiceManager.requestStats()
    }

    /**
     * Shuts down the voice player after clearing navigation, so no voice playback is expected from
     * this presenter afterwards.
     */
    override fun detachView() {
        super.detachView()
        destroyNavigation()
        voiceInstructionsPlayer.shutdown()
    }

    /**
     * Both location methods do nothing without location permission. Stopping the trip session also
     * stops locationObserver and route progress.
     */
    fun disableLocationUpdates() {
        if (!PermissionsManager.forceCheckLocationPermission(context)) {
            return
        }
        mapboxNavigation.stopTripSession()
    }

    @SuppressLint("MissingPermission")
    fun enableLocationUpdates() {
        if (!PermissionsManager.forceCheckLocationPermission(context)) {
            return
        }
        // The trip session runs without a foreground service, so updates depend on the app staying
        // active.
        mapboxNavigation.startTripSession(withForegroundService = false)
    }

    /**
     * A stored ride is reused unless it is stale or lacks a static map URL; in either case it is
     * deleted and fetched again. For example, updatedAt.time 1,000,000 and lastTimeUpdate
     * 1,150,000 differ by 150,000, which is at least 100,000, so the ride is refetched.
     */
    fun followRide(remoteRideId: Long, lastTimeUpdate: Long) {
        val ourRide = Ride.getRideByRemoteId(remoteRideId)
        var ride: Ride? = null
        if (ourRide != null) {
            if ((ourRide.updatedAt != null && (lastTimeUpdate - ourRide.updatedAt!!.time) >= 100000) || ourRide.staticMapUrl == null) {
                ourRide.delete()
            } else {
                ride = ourRide
            }
        }

        resetCameraPadding(false)

        if (ride == null) {
            // subscribeOn places the request on an io thread wherever it sits in the chain, and
            // results arrive on the main thread. doFinally hides the loading indicator after
            // success or error.
            compositeDisposable.add(ReverWebService.getInstance().service.getRide(remoteRideId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(FollowRideLoadingConsumer { mvpView?.showLoading() })
                    .doFinally(FollowRideFinishedAction(this))
                    .subscribe(FollowRideLoadedConsumer { newRide: Ride ->
                        centerOnFollowedRide = true
                        // Tracking uses the local id of the fetched ride, which checkRideItPath
                        // later resolves through Ride.getById.
                        startTracking(newRide.id.toLong())
                    }, FollowRideErrorConsumer { throwable: Throwable -> Timber.e(throwable) }))
        } else {
            centerOnFollowedRide = true
            startTracking(ride.id.toLong())
        }
    }

    fun getLocation(): Location? {
        return navigationLocationProvider.lastLocation
    }

    fun getMapCenter(): Point {
        return mapboxMap.cameraState.center
    }

    /**
     * Chooses satellite or outdoors style from the account setting. The load listener leads to
     * onMapStyleReady with the given callback.
     */
    fun initMap(onMapReady: () -> Unit) {
        val mapStyle = if (ReverApp.getInstance().accountManager.accountSettings.isMySpinSatelliteEnabled) "mapbox://styles/mapbox/satellite-streets-v11" else "mapbox://styles/mapbox/outdoors-v11"
        MapUtils.loadMapStyle(mapboxMap, mapStyle, MapStyleLoadedListener(this, onMapReady))
    }

    /**
     * Starts tracking without a follow ride and drops any current navigation before loading the
     * ride, with the same staleness rule as followRide. On success, loading stays shown until the
     * route callback arrives.
     */
    fun navRide(remoteRideId: Long, lastTimeUpdate: Long) {
        if (isFetchingRoute) return

        startTracking(-1)
        mvpView?.hideNav()
        destroyNavigation()
        val ourRide = Ride.getRideByRemoteId(remoteRideId)
        var ride: Ride? = null
        if (ourRide != null) {
            if ((ourRide.updatedAt != null && (lastTimeUpdate - ourRide.updatedAt!!.time) >= 100000) || ourRide.staticMapUrl == null) {
                ourRide.delete()
            } else {
                ride = ourRide
            }
        }
        if (ride == null) {
            compositeDisposable.add(ReverWebService.getInstance().service.getRide(remoteRideId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(NavRideLoadingConsumer { mvpView?.showLoading() })
                    .subscribe(NavRideLoadedConsumer { loadedRide: Ride -> getRoute(loadedRide) }, NavRideErrorConsumer { throwable: Throwable ->
                        mvpView?.hideLoading()
                        Log.d(ErrorUtils.parseError(throwable))
                    }))
        } else {
            getRoute(ride)
        }
    }

    /**
     * Starts the route previewed by onNavToDestination without a new request, passing it straight
     * to onRouteReceived. Nothing happens when no preview exists.
     */
    fun navToDest() {
        if (navigationRoute == null) return

        startTracking(-1)

        NavigationHelper.setNavData(wayPoints, navigationRoute)
        NavigationHelper.saveNavState(wayPoints)
        navigationRoute?.let {
            onRouteReceived(wayPoints, it)
        }
    }

    /**
     * Requests a preview route to one destination. If the destination has no centre, the list
     * stays empty and the request is still sent. This listener stores the route for navToDest and
     * shows the destination card but does not set SDK routes.
     */
    fun onNavToDestination(destination: CarmenFeature) {
        if (isFetchingRoute) return

        mvpView?.hideNav()
        destroyNavigation()
        wayPoints = mutableListOf()
        destination.center()?.let { coords ->
            wayPoints.add(
                    WayPoint(null, coords.latitude(), coords.longitude(), destination.text())
            )
        }

        mvpView?.showLoading()
        isFetchingRoute = true

        NavigationHelper.getRoute(true, wayPoints, object : NavigationHelper.RouteListener {
            override fun onRouteReceived(wayPoints: MutableList<WayPoint>, route: DirectionsRoute) {

            }

            override fun onRouteFailed(message: String?) {
                mvpView?.hideLoading()
                isFetchingRoute = false
                mvpView?.showMessage(context.getString(R.string.error_network))
            }

            override fun onRouteReceived(wayPoints: MutableList<WayPoint>, route: NavigationRoute) {
                isFetchingRoute = false
                mvpView?.hideLoading()
                this@ConnectedTrackPresenter.wayPoints = wayPoints
                resetCameraPadding(true)
                navigationCamera.requestNavigationCameraToFollowing()

                val metricsHelper = MetricsHelper(ReverApp.getInstance().accountManager.accountSettings.isImperialMetrics)
                val currentDate = Calendar.getInstance()
                // The ETA is now plus the route duration in seconds. For example, 14:50 plus 1800
                // s shows "3:20PM".
                currentDate.add(Calendar.SECOND, route.directionsRoute.duration().toInt())
                val eta = sdf.format(currentDate.time)
                val duration = MetricsHelper.convertDurationHrMin(context, route.directionsRoute.duration().toLong())
                val distance = metricsHelper.convertDistance(route.directionsRoute.distance())
                val address = destination.placeName()?.let { address ->
                    destination.text()?.let { text ->
                        if (text.isNotEmpty() && address.startsWith(text)) {
                            // With placeName "Main Cafe, 12 High St" and text "Main Cafe", this
                            // yields "12 High St". If the place name equals the text, substring
                            // goes out of range and the full name is kept.
                            try {
                                // drop the place name prefix and the separator after it
                                val newAddress = address.substring(text.length + 1).trim { it <= ' ' }
                                newAddress
                            } catch (e: Exception) {
                                address
                            }
                        } else {
                            address
                        }
                    } ?: address
                } ?: ""
                navigationRoute = route
                mvpView?.showDestination(destination.text(), address, eta, duration, distance, metricsHelper.distanceUnit)
            }
        })
    }

    /**
     * Shared failure path for requests made with this presenter as listener. It releases the
     * fetching guard so a new request can start.
     */
    override fun onRouteFailed(message: String?) {
        mvpView?.hideLoading()
        isFetchingRoute = false
        mvpView?.showMessage(context.getString(R.string.error_network))
    }

    override fun onRouteReceived(wayPoints: MutableList<WayPoint>, route: DirectionsRoute) {

    }

    /**
     * Starts active navigation. The remaining count is size - 1, so 3 waypoints give 2 and show
     * skip. setNavigationRoutes then triggers onRoutesChanged and route progress.
     */
    override fun onRouteReceived(wayPoints: MutableList<WayPoint>, route: NavigationRoute) {
        isFetchingRoute = false
        mvpView?.hideLoading()
        this.wayPoints = wayPoints
        navigationRoute = route
        resetCameraPadding(true)
        remainingWayPointCount = wayPoints.size - 1
        showHideSkip()
        mapboxNavigation.setNavigationRoutes(listOf(route))
        mvpView?.showNav()
    }

    /**
     * Service requests are sent only when the tracking service runs, so the streams get current
     * values at once. The navigation observers are registered here and removed in onStop.
     */
    fun onStart() {
        Timber.d("onStart")
        startDisposables.add(trackingServiceManager.getObservableRideStatus().subscribe(RideStatusConsumer { rideStatus: RideStatus? -> onRideStatusUpdated(rideStatus) }))
        startDisposables.add(trackingServiceManager.getObservableRideStats()
                .subscribe(RideStatsConsumer { rideStats: RideStats -> onRideStatsUpdated(rideStats) }))
        startDisposables.add(trackingServiceManager.getObservableNewPoint()
                .subscribe(NewTrackPointConsumer { latLng: LatLng -> onNewTrackPoint(latLng) }))
        if (TrackingServiceManager.isTrackingServiceRunning(context)) {
            trackingServiceManager.requestStatus()
            trackingServiceManager.requestStats()
        }
        mapboxNavigation.registerRoutesObserver(routesObserver)
        mapboxNavigation.registerRouteProgressObserver(routeProgressObserver)
        mapboxNavigation.registerLocationObserver(locationObserver)
        mapboxNavigation.registerVoiceInstructionsObserver(voiceInstructionsObserver)
    }

    fun onStop() {
        Timber.d("onStop")
        startDisposables.clear()
        mapboxNavigation.unregisterRoutesObserver(routesObserver)
        mapboxNavigation.unregisterRouteProgressObserver(routeProgressObserver)
        mapboxNavigation.unregisterLocationObserver(locationObserver)
        mapboxNavigation.unregisterVoiceInstructionsObserver(voiceInstructionsObserver)
    }

    /**
     * Each pan moves the camera centre to an edge of the visible bounds, about half a screen. With
     * latitudes 10..20 and longitudes 30..40, panDown goes to (10, 35) and panRight to (15, 40).
     */
    fun panDown() {
        val mapPosition = mapboxMap.coordinateBoundsForCamera(mapboxMap.cameraState.toCameraOptions())
        positioningManager.animateToPosition(mapPosition.southwest.latitude(), CoordinateUtils.getCenter(mapPosition).longitude())
    }

    fun panLeft() {
        val mapPosition = mapboxMap.coordinateBoundsForCamera(mapboxMap.cameraState.toCameraOptions())
        positioningManager.animateToPosition(CoordinateUtils.getCenter(mapPosition).latitude(), mapPosition.southwest.longitude())
    }

    fun panRight() {
        val mapPosition = mapboxMap.coordinateBoundsForCamera(mapboxMap.cameraState.toCameraOptions())
        positioningManager.animateToPosition(CoordinateUtils.getCenter(mapPosition).latitude(), mapPosition.northeast.longitude())
    }

    fun panUp() {
        val mapPosition = mapboxMap.coordinateBoundsForCamera(mapboxMap.cameraState.toCameraOptions())
        positioningManager.animateToPosition(mapPosition.northeast.latitude(), CoordinateUtils.getCenter(mapPosition).longitude())
    }

    /**
     * Navigation widens the left inset from 20% to 60% of the width, and following uses a 30%
     * bottom inset against 25% for overview. For a 1000x600 map in nav mode, following insets are
     * 150, 600, 180, 200. resetFrame applies the new padding now.
     */
    fun resetCameraPadding(isNavMode: Boolean = false) {
        navMode = isNavMode
        val trayWidth = if (isNavMode)
            mapboxMap.getSize().width . times( 0.6)
        else
            mapboxMap.getSize().width . times(  0.2)
        viewportDataSource.setFollowingPadding(
                EdgeInsets(
                        mapboxMap.getSize().height . times( 0.25),
                        trayWidth,
                        mapboxMap.getSize().height . times( 0.3),
                        mapboxMap.getSize().width  * 0.2,
                )
        )
        viewportDataSource.setOverviewPadding(
                EdgeInsets(
                        mapboxMap.getSize().height * 0.25 ,
                        trayWidth,
                        mapboxMap.getSize().height *  0.25,
                        mapboxMap.getSize().width * 0.2,
                )
        )
        viewportDataSource.evaluate()

        navigationCamera.resetFrame()
    }

    /**
     * The choice is saved in account settings, and the player volume is set fully to 0 or 1.
     */
    fun setMuted(isMuted: Boolean) {
        this.isMuted = isMuted
        ReverApp.getInstance().accountManager.accountSettings.isNavMuted = isMuted
        ReverApp.getInstance().accountManager.saveSettings()
        if (isMuted) {
            voiceInstructionsPlayer.volume(SpeechVolume(0F))
        } else {
            voiceInstructionsPlayer.volume(SpeechVolume(1F))
        }
    }

    fun setRadarEnabled(isEnabled: Boolean) {
        showWeatherOverlay(if (isEnabled) AccountSettings.WeatherOverlay.RADAR else AccountSettings.WeatherOverlay.NONE)
    }

    /**
     * A style switch reloads the map. SatelliteStyleLoadedListener leads to
     * onSatelliteStyleLoaded, which redraws what the reload removed.
     */
    fun setSatelliteEnabled(isEnabled: Boolean) {
        MapUtils.loadMapStyle(mapboxMap, if (isEnabled) "mapbox://styles/mapbox/satellite-streets-v11" else "mapbox://styles/mapbox/outdoors-v11", SatelliteStyleLoadedListener(this))
    }

    /**
     * Also called from camera state changes, so the view button follows gestures and programmatic
     * camera moves alike.
     */
    fun setTrackingMode(currentTrackMode: Int) {
        this.currentTrackMode = currentTrackMode
        mvpView?.setTrackingMode(currentTrackMode)
    }

    fun showWeatherOverlay() {
        weatherOverlayManager.showWeatherOverlay(if (ReverApp.getInstance().accountManager.accountSettings.isMySpinRadarEnabled) AccountSettings.WeatherOverlay.RADAR else AccountSettings.WeatherOverlay.NONE)
    }

    fun showWeatherOverlay(weatherOverlay: AccountSettings.WeatherOverlay?) {
        if (weatherOverlay == null) return
        weatherOverlayManager.showWeatherOverlay(weatherOverlay)
    }

    /**
     * Drops the next waypoint and requests a new route from the rest. For example, 5 waypoints
     * with 3 remaining become 2 remaining, giving subList(3, 5). max keeps the start index at 0 or
     * more.
     */
    fun skip() {
        if (isFetchingRoute) return
        if (remainingWayPointCount < 2) return
        remainingWayPointCount--
        wayPoints = wayPoints.subList(max((wayPoints.size - remainingWayPointCount), 0), wayPoints.size)
        mvpView?.showLoading()
        isFetchingRoute = true
        NavigationHelper.getRoute(true, wayPoints, this)
    }

    /**
     * The camera goes to idle first so the navigation camera does not override the manual pan
     * moves.
     */
    fun starPan() {
        navigationCamera.requestNavigationCameraToIdle()
        positioningManager.resetOrientation()
    }

    /**
     * Status 7 or 0 starts tracking and the follow camera. Status 1 only sets a positive follow
     * id, and status 2 also resumes. A null status or any other value does nothing, and -1 never
     * sets a follow id.
     */
    fun startTracking(followRideId: Long) {
        Timber.d("StartTracking, ride status: " + rideStatus?.status)
        when (rideStatus?.status) {
            7,
            0 -> {
                navigationCamera.requestNavigationCameraToFollowing()
                trackingServiceManager.startTracking(followRideId, ReverApp.getInstance().accountManager.accountSettings.isAutoPauseTrackingEnabled)
            }
            1 -> {
                if (followRideId > 0) {
                    trackingServiceManager.setFollowRideId(followRideId)
                }
            }
            2 -> {
                if (followRideId > 0) {
                    trackingServiceManager.setFollowRideId(followRideId)
                }
                trackingServiceManager.resumeTracking()
            }
        }
    }

    /**
     * Clears local state, SDK routes, saved state, drawings and framing in that order, then resets
     * the frame with the default padding set first.
     */
    fun stopNavigation() {
        resetCameraPadding(false)
        destroyNavigation()
        mvpView?.hideNav()
        NavigationHelper.clearNavState()
        mapboxNavigation.setNavigationRoutes(emptyList())
        clearRouteMap()
        viewportDataSource.clearRouteData()
        viewportDataSource.additionalPointsToFrameForOverview(emptyList())
        viewportDataSource.evaluate()
        navigationCamera.resetFrame()
    }

    /**
     * Requests a new route through the waypoints not yet reached, taken from the tail by the
     * remaining count.
     */
    fun userOffRoute(location: Location?) {
        if (isFetchingRoute) return
        wayPoints = wayPoints.subList(wayPoints.size - remainingWayPointCount, wayPoints.size)
        mvpView?.showLoading()
        isFetchingRoute = true
        NavigationHelper.reRoute(wayPoints, this)
    }

    /**
     * Zoom buttons put the camera into idle so the following camera does not undo the zoom change.
     */
    fun zoomInClicked() {
        navigationCamera.requestNavigationCameraToIdle()
        positioningManager.zoomInFollowing(viewportDataSource)
    }

    fun zoomOutClicked() {
        navigationCamera.requestNavigationCameraToIdle()
        positioningManager.zoomOutFollowing(viewportDataSource)
    }

    /**
     * Static entry points that let the observer, listener and consumer helpers reach this
     * presenter's private handlers and fields.
     */
    companion object {
        // Entry points of the observer, listener and Rx helpers of this package set above
        @JvmStatic fun onCameraStateChanged(p: ConnectedTrackPresenter, state: NavigationCameraState) = p.onNavigationCameraStateChanged(state)
        @JvmStatic fun onRouteProgress(p: ConnectedTrackPresenter, routeProgress: RouteProgress) = p.onRouteProgressChanged(routeProgress)
        @JvmStatic fun onRoutesUpdated(p: ConnectedTrackPresenter, result: RoutesUpdatedResult) = p.onRoutesChanged(result)
        /**
         * The voice chain runs here. Instructions are generated into speechCallback,
         * onExpectedResult plays the fallback or the announcement, and the player callback cleans
         * up the played announcement.
         */
        @JvmStatic fun onVoiceInstructions(p: ConnectedTrackPresenter, voiceInstructions: VoiceInstructions) =
                p.speechApi.generate(voiceInstructions, p.speechCallback)
        @JvmStatic fun onSpeechAnnouncement(p: ConnectedTrackPresenter, announcement: SpeechAnnouncement) = p.speechApi.clean(announcement)

        @JvmStatic fun onExpectedResult(p: ConnectedTrackPresenter, result: Expected<SpeechError, SpeechValue>) {
            // fold needs a result, so both branches return Unit.
            result.fold<Any>(typed(PresenterSpeechErrorTransformer(p)), typed(PresenterSpeechValueTransformer(p)))
        }
        @JvmStatic fun subscribeSpeechError(p: ConnectedTrackPresenter, error: SpeechError): Any {
            p.voiceInstructionsPlayer.play(error.fallback, p.voiceInstructionsPlayerCallback)
            return Unit
        }
        @JvmStatic fun subscribeSpeech(p: ConnectedTrackPresenter, value: SpeechValue): Any {
            p.voiceInstructionsPlayer.play(value.announcement, p.voiceInstructionsPlayerCallback)
            return Unit
        }

        /** Draws the route line set in onRoutesChanged. */
        @JvmStatic fun onManeuverResult(p: ConnectedTrackPresenter, value: Expected<RouteLineError, RouteSetValue>) {
            // Rendering needs a loaded style; results that arrive without one are dropped.
            p.mapboxMap.getStyle()?.let { style ->
                p.routeLineView.renderRouteDrawData(style, value)
            }
        }
        @JvmStatic fun onStyleExpectedResult(p: ConnectedTrackPresenter, style: Style, value: Expected<RouteLineError, RouteLineClearValue>) =
                p.routeLineView.renderClearRouteLineValue(style, value)
        @JvmStatic fun onStyleLoaded(p: ConnectedTrackPresenter, style: Style) = p.onSatelliteStyleLoaded(style)
        @JvmStatic fun onMapStyleLoaded(p: ConnectedTrackPresenter, onMapReady: () -> Unit, style: Style) = p.onMapStyleReady(onMapReady, style)
        /**
         * A failed snapshot gives null and leaves the view's map image unchanged.
         */
        @JvmStatic fun onMapSnapshotReady(p: ConnectedTrackPresenter, snapshot: Bitmap?) {
            snapshot?.let {
                p.mvpView?.updateMapImage(it)
            }
        }
        @JvmStatic fun runFollowRideFinished(p: ConnectedTrackPresenter) = p.onFollowRideFinished()

        // Rx callbacks given as Kotlin functions
        @JvmStatic fun invokeFollowRideLoadingConsumer(function: (Any?) -> Unit, value: Any?) = function(value)
        @JvmStatic fun invokeFollowRideErrorConsumer(function: (Any?) -> Unit, value: Any?) = function(value)
        @JvmStatic fun invokeTrackingPointsErrorConsumer(function: (Any?) -> Unit, value: Any?) = function(value)
        @JvmStatic fun invokeTrackingPointsConsumer(function: (Any?) -> Unit, value: Any?) = function(value)
        @JvmStatic fun invokeRideStatusConsumer(function: (Any?) -> Unit, value: Any?) = function(value)
        @JvmStatic fun invokeNavRideErrorConsumer(function: (Any?) -> Unit, value: Any?) = function(value)
        @JvmStatic fun invokeNavRideLoadingConsumer(function: (Any?) -> Unit, value: Any?) = function(value)
        @JvmStatic fun subscribeRideStats(function: (Any?) -> Unit, value: Any?) = function(value)
        @JvmStatic fun subscribeRidePoints(function: (Any?) -> Unit, value: Any?) = function(value)
        @JvmStatic fun subscribeNavRide(function: (Any?) -> Unit, value: Any?) = function(value)
        @JvmStatic fun getRidePointsAccept(function: (Any?) -> Unit, value: Any?) = function(value)
        @JvmStatic fun getRideCallback(function: (Any?) -> Unit, value: Any?) = function(value)
        @JvmStatic fun getError(function: (Any?) -> Unit, value: Any?) = function(value)
        @JvmStatic fun getRidePointsApply(function: (Any?) -> Any?, value: Any?): Any? = function(value)
        @JvmStatic fun flattenLngLatList(function: (Any?) -> Any?, value: Any?): Any? = function(value)
        @JvmStatic fun mapLngLatToPoint(function: (Any?) -> Any?, value: Any?): Any? = function(value)
    }
}
