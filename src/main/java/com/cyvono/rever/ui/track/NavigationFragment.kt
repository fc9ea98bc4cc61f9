/*
 * Runs a full-screen turn-by-turn navigation screen on the Mapbox Navigation SDK, drawing the
 * route line, maneuver arrows, maneuver banner, trip progress text and speed limit over a map.
 * MapboxNavigation events reach observer objects that onStart registers and onStop unregisters.
 * The companion functions take the fragment explicitly and do the per-event work on the viewport
 * data source, the route line and arrow APIs, the views and speech. A route comes from
 * NavigationHelper through startNavigation or fetchRoute and is passed to setNavigationRoutes.
 * onViewCreated must run first, because it assigns every lateinit field. currentTrackMode is
 * shared by the camera button and the camera state callback.
 */
package com.cyvono.rever.ui.track

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.content.res.Resources
import android.location.Location
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.directions.v5.models.VoiceInstructions
import com.mapbox.bindgen.Expected
import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.scalebar.scalebar
import com.mapbox.navigation.base.formatter.DistanceFormatterOptions
import com.mapbox.navigation.base.internal.extensions.inferDeviceLocale
import com.mapbox.navigation.base.options.NavigationOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.trip.model.RouteProgress
import com.mapbox.navigation.core.MapboxNavigation
import com.mapbox.navigation.core.MapboxNavigationProvider
import com.mapbox.navigation.core.directions.session.RoutesUpdatedResult
import com.mapbox.navigation.core.formatter.MapboxDistanceFormatter
import com.mapbox.navigation.core.trip.session.LocationMatcherResult
import com.mapbox.navigation.core.trip.session.LocationObserver
import com.mapbox.navigation.ui.maneuver.api.MapboxManeuverApi
import com.mapbox.navigation.ui.maneuver.model.Maneuver
import com.mapbox.navigation.ui.maneuver.model.ManeuverError
import com.mapbox.navigation.ui.maps.PredictiveCacheController
import com.mapbox.navigation.ui.maps.camera.NavigationCamera
import com.mapbox.navigation.ui.maps.camera.data.MapboxNavigationViewportDataSource
import com.mapbox.navigation.ui.maps.camera.lifecycle.NavigationBasicGesturesHandler
import com.mapbox.navigation.ui.maps.camera.state.NavigationCameraState
import com.mapbox.navigation.ui.maps.camera.transition.NavigationCameraTransitionOptions
import com.mapbox.navigation.ui.maps.location.NavigationLocationProvider
import com.mapbox.navigation.ui.maps.route.arrow.api.MapboxRouteArrowApi
import com.mapbox.navigation.ui.maps.route.arrow.api.MapboxRouteArrowView
import com.mapbox.navigation.ui.maps.route.arrow.model.RouteArrowOptions
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineApi
import com.mapbox.navigation.ui.maps.route.line.api.MapboxRouteLineView
import com.mapbox.navigation.ui.maps.route.line.model.MapboxRouteLineOptions
import com.mapbox.navigation.ui.maps.route.line.model.NavigationRouteLine
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineClearValue
import com.mapbox.navigation.ui.maps.route.line.model.RouteLineError
import com.mapbox.navigation.ui.maps.route.line.model.RouteSetValue
import com.mapbox.navigation.ui.speedlimit.api.MapboxSpeedInfoApi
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
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.model.WayPoint
import com.cyvono.rever.databinding.FragmentNavigationBinding
import com.cyvono.rever.manager.AccountManager
import com.cyvono.rever.manager.NavigationHelper
import com.cyvono.rever.manager.PermissionsManager
import com.cyvono.rever.utils.MapUtils
import com.cyvono.rever.utils.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.intellij.lang.annotations.Language
import timber.log.Timber

class NavigationFragment : ReverFragment() {
    private lateinit var binding: FragmentNavigationBinding
    /**
     * Starts at -1 until a route is taken. It is then set to the waypoint count minus one (4
     * waypoints give 3) and later synced from routeProgress.remainingWaypoints. The skip button
     * needs a value above 1.
     */
    var remainingWayPointCount = -1
    /**
     * The full stop list of the current route. onRouteProgress saves its tail as the remaining
     * stops.
     */
    var wayPoints: List<WayPoint> = ArrayList()
    val routeArrowApi: MapboxRouteArrowApi = MapboxRouteArrowApi()
    /**
     * Flipped by the sound button. It selects player volume 0 or 1 in setVoiceInstructionsMuted.
     */
    private var isVoiceInstructionsMuted = false

    private var language: Language? = null
    private var navigationRoute: NavigationRoute? = null
    private var firstRecenter = false

    private var isAnimating = false

    private lateinit var maneuverApi: MapboxManeuverApi
    private val speedLimitApi: MapboxSpeedInfoApi by lazy {
        MapboxSpeedInfoApi()
    }

    private lateinit var speechApi: MapboxSpeechApi
    private lateinit var voiceInstructionsPlayer: MapboxVoiceInstructionsPlayer

    /**
     * Formats distance remaining, time remaining and arrival time for the trip card. It is built
     * in onViewCreated.
     */
    private lateinit var priviLioApi: MapboxTripProgressApi

    /**
     * The API computes route line data and the view renders that data onto the current style. Both
     * are built from the same options.
     */
    lateinit var routeLineApi: MapboxRouteLineApi
    lateinit var routeLineView: MapboxRouteLineView

    lateinit var routeArrowView: MapboxRouteArrowView

    /**
     * Built from the application context and shared by the maneuver distance formatter, the trip
     * progress distance formatter and the speed-limit API, so all three format distances with the
     * same options.
     */
    private val distanceFormatterOptions: DistanceFormatterOptions by lazy {
        DistanceFormatterOptions.Builder(ReverApp.getInstance()).build()
    }

    /**
     * Its map controllers are added or removed depending on whether the account's map scheme is
     * cacheable. onDestroy destroys it.
     */
    private val predictiveCacheController: PredictiveCacheController by lazy {
        PredictiveCacheController()
    }

    var listener: Listener? = null

    /**
     * Blocks the skip button while a reroute request is running. It is cleared on both success and
     * failure.
     */
    private var isFetchingRoute = false

    /**
     * Assigned in onViewCreated; using either before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var mapboxMap: MapboxMap
    internal lateinit var mapboxNavigation: MapboxNavigation
    private lateinit var viewportDataSource: MapboxNavigationViewportDataSource
    private lateinit var navigationCamera: NavigationCamera

    /**
     * Fed by locationObserver with map-matched locations and set as the puck's location provider,
     * so the puck follows enhanced positions rather than raw GPS.
     */
    private val navigationLocationProvider: NavigationLocationProvider = NavigationLocationProvider()

    private val accountManager: AccountManager by lazy { AccountManager(context) }

    /**
     * 0 while the camera is in or moving to overview, 1 when idle and 2 while following, as
     * onCameraStateChanged sets it. The value picks the camera button icon.
     */
    var currentTrackMode = 0

    /**
     * Multiplies dp values into pixels; with density 2.75, 160 dp becomes 440 px.
     */
    private val pixelDensity by lazy {
        Resources.getSystem().displayMetrics.density
    }

    /**
     * Looks up the platform status_bar_height dimension by name and returns 0 when the identifier
     * is not found (resource id 0).
     */
    private fun calculateStatusBarHeight(): Int {
        var statusBarHeight = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            statusBarHeight = resources.getDimensionPixelSize(resourceId)
        }
        return statusBarHeight
    }

    /**
     * Half the system screen width in pixels, read once on first use; a width of 2400 gives
     * 1200.0.
     */
    private val halfPixels by lazy {
        Resources.getSystem().displayMetrics.widthPixels * 0.5
    }

    /**
     * EdgeInsets takes top, left, bottom, right. With density 2 and a top inset of 50 px, this
     * gives top 370, left 160, bottom 320, right 160.
     */
    private val portraitPadding by lazy {
        val top = 160.0 * pixelDensity + ViewUtils.displayTopInset
        val left = 80.0 * pixelDensity
        val right = 80.0 * pixelDensity
        val bottom = 160.0 * pixelDensity
        EdgeInsets(top, left, bottom, right)
    }

    /**
     * The left inset adds half the screen width, moving the camera's focus into the right half,
     * since refreshView places the maneuver view and trip card left of glMiddle in landscape. With
     * density 2 and width 2400, left = 32 + 1200 = 1232.
     */
    private val landscapePadding by lazy {
        val top = 80.0 * pixelDensity
        val left = 16 * pixelDensity + halfPixels
        val right = 80.0 * pixelDensity
        val bottom = 80.0 * pixelDensity
        EdgeInsets(top, left, bottom, right)
    }

    /**
     * Implemented by the host. exitNav runs after routes and saved state are cleared; hideNav runs
     * from the navigation button.
     */
    interface Listener {
        fun exitNav()
        fun hideNav()
    }

    /**
     * Runs on each camera button tap. Mode 0 (overview) requests following; modes 1 (idle) and 2
     * (following) request overview and drop any zoom override. The camera state callback later
     * overwrites currentTrackMode with the camera's actual state.
     */
    private fun changeTrackingMode() {
        when (currentTrackMode) {
            0 -> {
                navigationCamera.requestNavigationCameraToFollowing(
                    NavigationCameraTransitionOptions
                        .Builder()
                        .maxDuration(500)
                        .build()
                )
                // Change zoom only if we are too zoomed out
                CoroutineScope(Dispatchers.Main).launch {
                    delay(600) // Little higher value maxDuration from above

                    // Read after the 600 ms wait so the following transition has settled. A null
                    // zoom changes nothing; a zoom of 11.5 is fixed at 16.0, while 14.0 is left
                    // alone.
                    val zoom = viewportDataSource.getViewportData().cameraForFollowing.zoom

                    zoom?.let {
                        if (it < 13.0) {
                            val zoomLevel = 16.0 // something higher
                            viewportDataSource.followingZoomPropertyOverride(zoomLevel)
                        }
                    }
                }
                // Set at once so that a second quick tap goes to overview even before the state
                // observer reports FOLLOWING.
                currentTrackMode = 2
            }

            1 -> {
                navigationCamera.requestNavigationCameraToOverview(
                    NavigationCameraTransitionOptions
                        .Builder()
                        .maxDuration(500)
                        .build()
                )
                currentTrackMode = 0
                // Removes the 16.0 zoom override that the following branch may have set, so the
                // next following view uses the computed zoom again.
                viewportDataSource.clearFollowingOverrides()
            }

            2 -> {
                navigationCamera.requestNavigationCameraToOverview(
                    NavigationCameraTransitionOptions
                        .Builder()
                        .maxDuration(500)
                        .build()
                )
                currentTrackMode = 0
                viewportDataSource.clearFollowingOverrides()
            }

            else -> currentTrackMode = 0
        }
    }
    /**
     * Returns false once the fragment is detached (no context), so refreshView falls back to the
     * landscape layout in that case.
     */
    private val isPortraitOrientation: Boolean
        get() {
            val context = context ?: return false
            val orientation = context.resources.configuration.orientation
            return orientation == Configuration.ORIENTATION_PORTRAIT
        }

    /**
     * When binding.isDone is set, it clears routes and saved state and tells the host to exit.
     * Otherwise it shows a confirmation prompt that receives this fragment.
     */
    private fun onClickExit() {
        if (binding.isDone) {
            mapboxNavigation.setNavigationRoutes(emptyList())
            NavigationHelper.clearNavState()
            listener?.exitNav()
            return
        }
        ViewUtils.doIfActivityAvailable(activity, NavigationExitPrompt(this))
    }

    /**
     * Uses the same threshold as showHideSkip: with fewer than 2 remaining stops, or while a
     * reroute is in flight, the tap is ignored.
     */
    private fun onClickSkip() {
        if (isFetchingRoute) return
        if (remainingWayPointCount < 2) return
        ViewUtils.doIfActivityAvailable(activity, NavigationSkipPrompt(this))
    }

    /**
     * The button animation runs for 1000 ms. Muting sets the player volume to 0 rather than
     * stopping speech generation.
     */
    private fun setVoiceInstructionsMuted(isVoiceInstructionsMuted: Boolean) {
        this.isVoiceInstructionsMuted = isVoiceInstructionsMuted
        if (isVoiceInstructionsMuted) {
            binding.soundButton.muteAndExtend(1000L)
            voiceInstructionsPlayer.volume(SpeechVolume(0f))
        } else {
            binding.soundButton.unmuteAndExtend(1000L)
            voiceInstructionsPlayer.volume(SpeechVolume(1f))
        }
    }

    private fun showHideSkip(){
        binding.buttonSkip.visibility = if (remainingWayPointCount > 1) View.VISIBLE else View.GONE
    }

    /**
     * Starts the trip session only when the location permission check passes; otherwise it does
     * nothing. onResume and onMapStyleLoaded call it.
     */
    @SuppressLint("MissingPermission")
    fun enableLocationUpdates() {
        if (!PermissionsManager.forceCheckLocationPermission(context)) return
        // Start the trip session when permissions are available.
        mapboxNavigation.startTripSession()
    }

    /**
     * Called from onPause. Like enableLocationUpdates, it does nothing when the permission check
     * fails.
     */
    private fun disableLocationUpdates() {
        if (!PermissionsManager.forceCheckLocationPermission(context)) return
        // Stop the trip session when permissions are available.
        mapboxNavigation.stopTripSession()
    }

    /**
     * Passes the held route (if any) to MapboxNavigation, reveals the sound button, trip card and
     * speed limit view, and asks the camera to follow. startNavigation and onMapStyleLoaded call
     * it.
     */
    private fun startNav() {
        Timber.d("startNavigation()")
        navigationRoute?.let {
            mapboxNavigation.setNavigationRoutes(listOf(it))
        }
        binding.soundButton.visibility = View.VISIBLE
        binding.priviLioCard.visibility = View.VISIBLE
        binding.speedLimitView.visibility = View.VISIBLE

        showHideSkip();

        firstRecenter = true
        navigationCamera.requestNavigationCameraToFollowing()
    }

    /**
     * Copies the waypoints and route from NavigationHelper and saves the nav state before startNav
     * hands the route over. Five waypoints set remainingWayPointCount to 4.
     */
    fun startNavigation() {
        wayPoints = NavigationHelper.wayPoints
        navigationRoute = NavigationHelper.navigationRoute
        remainingWayPointCount = wayPoints.size - 1
        showHideSkip()
        NavigationHelper.saveNavState(wayPoints)
        startNav()
    }

    /**
     * In onRoutesUpdated, an empty route list clears the line and viewport route data and idles
     * the camera.
     */
    fun stopNavigation(){
        mapboxNavigation.setNavigationRoutes(emptyList())
    }

    /**
     * An empty list returns at once. Otherwise the rerouting flag and isFetchingRoute stay set
     * until one of the NavigationHelper callbacks below clears them.
     */
    fun fetchRoute(wayPoints: List<WayPoint>) {
        if (wayPoints.isEmpty()) return
        binding.isReRouting = true
        isFetchingRoute = true
        NavigationHelper.reRoute(wayPoints.toMutableList(), object : NavigationHelper.RouteListener {
            // Only the NavigationRoute overload acts; this overload does nothing.
            override fun onRouteReceived(wayPoints: MutableList<WayPoint>, route: DirectionsRoute) {}
            // Replaces the waypoints and route, recomputes the remaining count (3 waypoints give
            // 2), updates the skip button, then sets the new route and returns the camera to
            // following.
            override fun onRouteReceived(wayPoints: MutableList<WayPoint>, route: NavigationRoute) {
                binding.isReRouting = false
                this@NavigationFragment.wayPoints = wayPoints
                this@NavigationFragment.navigationRoute = route
                this@NavigationFragment.remainingWayPointCount = wayPoints.size - 1
                showHideSkip()
                isFetchingRoute = false
                mapboxNavigation.setNavigationRoutes(listOf(route))
                navigationCamera.requestNavigationCameraToFollowing()
            }

            // Clears both busy flags, so skip works again, and shows the message; the current
            // route stays as it was.
            override fun onRouteFailed(message: String?) {
                binding.isReRouting = false
                isFetchingRoute = false
                showErrorMessage(message)
            }
        })
    }

    fun onBackPressed(): Boolean {
        return isAnimating
    }

    /**
     * Rotation reaches here without recreating the fragment, so refreshView reapplies constraints
     * and camera padding for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Listen to orientation changes
        refreshView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(activity, null))
        binding = FragmentNavigationBinding.inflate(themedInflater)
        ViewUtils.supportFullscreen(binding)
        return binding.root
    }

    /**
     * Cancels pending speech and shuts the player down, then detaches the predictive cache from
     * the map before destroying it, all before super.onDestroy.
     */
    override fun onDestroy() {
        speechApi.cancel()
        voiceInstructionsPlayer.shutdown()

        // Remove predictive cache controllers
        Timber.d("Predictive Cache onDestroy")
        predictiveCacheController.removeMapControllers(mapboxMap)
        predictiveCacheController.onDestroy()

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        disableLocationUpdates()
        // Trims map memory while paused; onResume restarts the trip session.
        mapboxMap.reduceMemoryUse()
    }

    override fun onResume() {
        super.onResume()
        enableLocationUpdates()
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, so SDK events reach these observers only between start and stop.
        mapboxNavigation.registerRoutesObserver(routesObserver)
        mapboxNavigation.registerRouteProgressObserver(routeProgressObserver)
        mapboxNavigation.registerLocationObserver(locationObserver)
        mapboxNavigation.registerVoiceInstructionsObserver(voiceInstructionsObserver)
    }

    override fun onStop() {
        super.onStop()
        // Unregister observers
        mapboxNavigation.unregisterRoutesObserver(routesObserver)
        mapboxNavigation.unregisterRouteProgressObserver(routeProgressObserver)
        mapboxNavigation.unregisterLocationObserver(locationObserver)
        mapboxNavigation.unregisterVoiceInstructionsObserver(voiceInstructionsObserver)

        // Check if twistyOffRouteObserver is not null before unregistering
        if (NavigationHelper.twistyOffRouteObserver != null) {
            Timber.d("Nav - Twisty off-route observer un-registered")
            mapboxNavigation.unregisterOffRouteObserver(NavigationHelper.twistyOffRouteObserver!!)
            NavigationHelper.twistyOffRouteObserver = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map and viewport data source come first because the style-loaded listener and the
        // camera below both use them.
        mapboxMap = binding.mapView.getMapboxMap()
        viewportDataSource = MapboxNavigationViewportDataSource(mapboxMap)

        MapUtils.loadMapStyle(mapboxMap, onStyleLoaded = NavigationStyleLoadedListener(view, this))

        val locationComponent = binding.mapView.location
        locationComponent.apply {
            // Puck customization
            val drawable = ContextCompat.getDrawable(
                requireContext(),
                com.mapbox.navigation.R.drawable.mapbox_navigation_puck_icon
            )
            // Draws the navigation puck icon as the bearing image at scale 0.7. Positions come
            // from navigationLocationProvider, not the default provider.
            setLocationPuck(
                LocationPuck2D(
                    bearingImage = drawable,
                    scaleExpression = "0.7"
                )
            )
            setLocationProvider(navigationLocationProvider)

            // Each puck move is passed to onIndicatorPositionChangedListener, declared near the
            // end of the class.
            addOnIndicatorPositionChangedListener(onIndicatorPositionChangedListener)
            enabled = true
            pulsingEnabled = true
        }

        val navigationOptions = NavigationOptions.Builder(ReverApp.getInstance().applicationContext)
            .accessToken(getString(R.string.map_box_token))
            .build()

        // Reuse the existing MapboxNavigation instance or create one
        mapboxNavigation = if (MapboxNavigationProvider.isCreated()) {
            MapboxNavigationProvider.retrieve()
        } else {
            MapboxNavigationProvider.create(navigationOptions)
        }

        // Setup NavigationCamera
        navigationCamera = NavigationCamera(
            mapboxMap,
            binding.mapView.camera,
            viewportDataSource
        )

        // The basic gestures handler moves the navigation camera to idle when the user pans or
        // zooms. The state observer then sets mode 1.
        binding.mapView.camera.addCameraAnimationsLifecycleListener(
            NavigationBasicGesturesHandler(navigationCamera)
        )
        // Each camera state change updates currentTrackMode and the button icon through
        // onCameraStateChanged.
        navigationCamera.registerNavigationCameraStateChangeObserver(NavigationCameraStateObserver(this))

        maneuverApi = MapboxManeuverApi(
            MapboxDistanceFormatter(distanceFormatterOptions)
        )

        priviLioApi = MapboxTripProgressApi(
            TripProgressUpdateFormatter.Builder(requireContext())
                .distanceRemainingFormatter(DistanceRemainingFormatter(distanceFormatterOptions))
                .timeRemainingFormatter(TimeRemainingFormatter(requireContext()))
                .percentRouteTraveledFormatter(PercentDistanceTraveledFormatter())
                .estimatedTimeToArrivalFormatter(EstimatedTimeToArrivalFormatter(requireContext(), -1))
                .build()
        )

        // Speech generation and playback both use the language of the device locale.
        speechApi = MapboxSpeechApi(
            view.context,
            getString(R.string.map_box_token),
            view.context.inferDeviceLocale().language
        )
        voiceInstructionsPlayer = MapboxVoiceInstructionsPlayer(
            view.context,
            view.context.inferDeviceLocale().language
        )

        // Initialize route line API
        val mapboxRouteLineView = MapboxRouteLineOptions.Builder(requireContext())
            .withRouteLineBelowLayerId("road-label")
            .withVanishingRouteLineEnabled(true)
            .build()

        routeLineApi = MapboxRouteLineApi(mapboxRouteLineView)
        routeLineView = MapboxRouteLineView(mapboxRouteLineView)
        routeArrowView = MapboxRouteArrowView(
            RouteArrowOptions.Builder(requireContext()).build()
        )

        // Setup button click listeners
        binding.soundButton.setOnClickListener { setVoiceInstructionsMuted(!isVoiceInstructionsMuted) }
        binding.buttonSkip.setOnClickListener { onClickSkip() }
        binding.buttonStop.setOnClickListener { onClickExit() }
        binding.buttonCameraMode.setOnClickListener { changeTrackingMode() }
        binding.buttonNavigation.setOnClickListener { listener?.hideNav() }

        // Sets the button to the unmuted look, matching isVoiceInstructionsMuted = false.
        binding.soundButton.unmute()
    }

    /**
     * In portrait, the maneuver view hangs under spaceNotch at full width, the trip card spans
     * full width with no margins, and the navigation button sits at the bottom (bias 1). In
     * landscape, both views are bounded by the glMiddle guideline, the card gets 4 dp margins and
     * the button moves to the top (bias 0). Reassigning layoutParams applies the change.
     * evaluate() makes the camera use the new padding.
     */
    fun refreshView() {
        val portrait = isPortraitOrientation
        if (portrait) {
            val lp = binding.maneuverView.layoutParams as ConstraintLayout.LayoutParams
            lp.topToTop = binding.spaceNotch.id
            lp.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            binding.maneuverView.layoutParams = lp

            val lp2 = binding.priviLioCard.layoutParams as ConstraintLayout.LayoutParams
            lp2.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            lp2.setMarginStart(0)
            lp2.setMarginEnd(0)
            binding.priviLioCard.layoutParams = lp2

            viewportDataSource.overviewPadding = portraitPadding
            viewportDataSource.followingPadding = portraitPadding
            viewportDataSource.evaluate()

            val lp4 = binding.buttonNavigation.layoutParams as ConstraintLayout.LayoutParams
            lp4.verticalBias = 1f
            binding.buttonNavigation.layoutParams = lp4
        } else {
            val lp5 = binding.maneuverView.layoutParams as ConstraintLayout.LayoutParams
            lp5.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            lp5.endToEnd = binding.glMiddle.id
            binding.maneuverView.layoutParams = lp5

            val lp3 = binding.priviLioCard.layoutParams as ConstraintLayout.LayoutParams
            lp3.endToEnd = binding.glMiddle.id
            lp3.setMarginStart((4 * pixelDensity).toInt())
            lp3.setMarginEnd((4 * pixelDensity).toInt())
            binding.priviLioCard.layoutParams = lp3

            viewportDataSource.overviewPadding = landscapePadding
            viewportDataSource.followingPadding = landscapePadding
            viewportDataSource.evaluate()

            val lp4 = binding.buttonNavigation.layoutParams as ConstraintLayout.LayoutParams
            lp4.verticalBias = 0f
            binding.buttonNavigation.layoutParams = lp4
        }
        ViewUtils.supportFullscreen(binding)
    }

    fun refresh() {

    }

    /**
     * If the account's scheme is not cacheable, the controllers are removed before the style
     * reload. If it is cacheable, they are created again once the new style loads, in
     * onLocationComponentStyleLoaded.
     */
    fun updateMapStyle() {
        val reloadCache =  MapUtils.isStyleCacheable(accountManager.getAccountSettings().getMapScheme())
        if (!reloadCache) {
            Timber.d("Predictive Cache onUpdate - remove first")
            predictiveCacheController.removeMapControllers(mapboxMap)
        }
        MapUtils.loadMapStyle(mapboxMap, onStyleLoaded = NavigationLocationComponentStyleListener(reloadCache, this))
    }

    // Camera UI elements
    fun setCameraButtonIcon(trackingMode: Int) {
        // Values other than 0, 1 or 2 leave the icon unchanged.
        when (trackingMode) {
            0 -> binding.buttonCameraMode.setImageResource(R.drawable.ic_map_center)
            1 -> binding.buttonCameraMode.setImageResource(R.drawable.ic_map_free)
            2 -> binding.buttonCameraMode.setImageResource(R.drawable.ic_map_follow)
        }
    }

    private val speechCallback = NavigationExpectedConsumer(this)

    private val voiceInstructionsPlayerCallback = NavigationSpeechAnnouncementConsumer(this)

    private val voiceInstructionsObserver = NavigationVoiceInstructionsObserver(this)

    /**
     * Raw locations are ignored. Each map-matched result moves the puck, feeds the viewport,
     * updates the speed limit view and then re-evaluates the camera.
     */
    private val locationObserver = object : LocationObserver {
        // Belongs to this observer instance, so the instant overview jump happens once per
        // fragment.
        var firstLocationUpdateReceived = false
        override fun onNewRawLocation(rawLocation: Location) {}
        override fun onNewLocationMatcherResult(locationMatcherResult: LocationMatcherResult) {
            // Update puck position based on current location
            navigationLocationProvider.changePosition(
                locationMatcherResult.enhancedLocation,
                locationMatcherResult.keyPoints,
            )

            viewportDataSource.onLocationChanged(locationMatcherResult.enhancedLocation)

            if (!firstLocationUpdateReceived) {
                firstLocationUpdateReceived = true
                // A maxDuration of 0 snaps the camera to the overview with no animation on the
                // first fix.
                navigationCamera.requestNavigationCameraToOverview(
                    NavigationCameraTransitionOptions
                        .Builder()
                        .maxDuration(0)
                        .build()
                )
            }

            val value = speedLimitApi.updatePostedAndCurrentSpeed(
                locationMatcherResult,
                distanceFormatterOptions,
            )
            binding.speedLimitView.render(value)

            viewportDataSource.evaluate()
        }
    }

    private val routeProgressObserver = NavigationRouteProgressObserver(this)

    private val routesObserver = NavigationRoutesObserver(this)

    private val onIndicatorPositionChangedListener = NavigationIndicatorPositionListener(this)

    companion object {
        @JvmStatic
        fun onCameraStateChanged(fragment: NavigationFragment, navigationCameraState: NavigationCameraState) = with(fragment) {
            when (navigationCameraState) {
                NavigationCameraState.TRANSITION_TO_FOLLOWING,
                NavigationCameraState.FOLLOWING -> {
                    currentTrackMode = 2
                    setCameraButtonIcon(currentTrackMode)
                }
                NavigationCameraState.TRANSITION_TO_OVERVIEW,
                NavigationCameraState.OVERVIEW -> {
                    currentTrackMode = 0
                    setCameraButtonIcon(currentTrackMode)
                }
                NavigationCameraState.IDLE -> {
                    currentTrackMode = 1
                    setCameraButtonIcon(currentTrackMode)
                }
            }
        }

        @JvmStatic
        fun onMapStyleLoaded(view: View, fragment: NavigationFragment, style: Style) = with(fragment) {
            if (PermissionsManager.forceCheckLocationPermission(view.context))
                enableLocationUpdates()

            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                viewportDataSource.overviewPadding = landscapePadding
                viewportDataSource.followingPadding = landscapePadding
            } else {
                viewportDataSource.overviewPadding = portraitPadding
                viewportDataSource.followingPadding = portraitPadding
            }
            viewportDataSource.evaluate()

            binding.mapView.compass.enabled = false
            binding.mapView.scalebar.enabled = false

            // Setup predictive cache controllers
            if (MapUtils.isStyleCacheable(accountManager.getAccountSettings().getMapScheme())) {
                Timber.d("Predictive Cache onCreate")
                predictiveCacheController.createStyleMapControllers(mapboxMap, true)
            } else {
                Timber.d("Predictive Cache onRemove")
                predictiveCacheController.removeMapControllers(mapboxMap)
            }

            if (navigationRoute != null) {
                startNav()
            }
        }

        @JvmStatic
        fun onLocationComponentStyleLoaded(reloadCache: Boolean, fragment: NavigationFragment, style: Style) = with(fragment) {
            if (reloadCache) {
                // Setup predictive cache controllers
                Timber.d("Predictive Cache onUpdate - create")
                predictiveCacheController.createStyleMapControllers(mapboxMap, true)
            }
        }

        @JvmStatic
        fun onSpeechResult(fragment: NavigationFragment, value: Expected<SpeechError, SpeechValue>) {
            value.fold(NavigationSpeechErrorTransformer(fragment), NavigationSpeechValueTransformer(fragment))
        }

        @JvmStatic
        fun onSpeechError(fragment: NavigationFragment, error: SpeechError): Any? =
            fragment.voiceInstructionsPlayer.play(error.fallback, fragment.voiceInstructionsPlayerCallback)

        @JvmStatic
        fun onSpeechValue(fragment: NavigationFragment, value: SpeechValue): Any? =
            fragment.voiceInstructionsPlayer.play(value.announcement, fragment.voiceInstructionsPlayerCallback)

        @JvmStatic
        fun cleanSpeechAnnouncement(fragment: NavigationFragment, value: SpeechAnnouncement) = fragment.speechApi.clean(value)

        @JvmStatic
        fun onVoiceInstructions(fragment: NavigationFragment, voiceInstructions: VoiceInstructions) =
            fragment.speechApi.generate(voiceInstructions, fragment.speechCallback)

        @JvmStatic
        fun onRouteProgress(fragment: NavigationFragment, routeProgress: RouteProgress) = with(fragment) {
            // Update route progress
            viewportDataSource.onRouteProgressChanged(routeProgress)
            viewportDataSource.evaluate()

            // Update route line
            routeLineApi.updateWithRouteProgress(routeProgress) { result ->
                mapboxMap.getStyle()?.let { routeLineView.renderRouteLineUpdate(it, result) }
            }

            // Update maneuver arrows
            val maneuverArrowResult = routeArrowApi.addUpcomingManeuverArrow(routeProgress)
            mapboxMap.getStyle()?.let { routeArrowView.renderManeuverUpdate(it, maneuverArrowResult) }

            // Update maneuvers
            val maneuvers = maneuverApi.getManeuvers(routeProgress)
            maneuvers.fold(NavigationErrorTransformer(), NavigationExpectedTransformer(fragment, maneuvers))

            // Update trip progress
            val priviLio = priviLioApi.getPriviLio(routeProgress)
            val remainingDist = priviLio.formatter.getDistanceRemaining(priviLio.distanceRemaining)
            val arrival = priviLio.formatter.getEstimatedTimeToArrival(priviLio.estimatedTimeToArrival)
            val dist = TextUtils.concat(remainingDist, " - ", arrival)
            // The large text shows time remaining on the current leg. The second line joins the
            // route's distance remaining and arrival time with " - ".
            binding.tvDuration.setText(priviLio.formatter.getTimeRemaining(priviLio.currentLegTimeRemaining), TextView.BufferType.SPANNABLE)
            binding.tvDistAndArrivalTime.setText(dist, TextView.BufferType.SPANNABLE)

            // Works only when the SDK's remaining-waypoint count changes. It saves the last
            // remainingWayPointCount stops: 5 waypoints with 2 remaining save subList(3, 5). A
            // count above the list size (3 waypoints, 4 remaining) or below 0 skips the save.
            if (routeProgress.remainingWaypoints != remainingWayPointCount) {
                remainingWayPointCount = routeProgress.remainingWaypoints
                showHideSkip()
                if (wayPoints.size - remainingWayPointCount >= 0 && remainingWayPointCount >= 0) {
                    NavigationHelper.saveNavState(wayPoints.subList(wayPoints.size - remainingWayPointCount, wayPoints.size))
                }
            }
        }

        @JvmStatic
        fun logManeuverError(error: ManeuverError): Any? = Timber.d(error.errorMessage)

        @JvmStatic
        fun renderManeuverList(fragment: NavigationFragment, maneuvers: Expected<ManeuverError, List<Maneuver>>, list: List<Maneuver>): Any? = with(fragment) {
            binding.maneuverView.visibility = View.VISIBLE
            binding.maneuverView.renderManeuvers(maneuvers)
        }

        @JvmStatic
        fun onRoutesUpdated(fragment: NavigationFragment, result: RoutesUpdatedResult) = with(fragment) {
            if (result.navigationRoutes.isNotEmpty()) {
                val routeLines = result.navigationRoutes.map { NavigationRouteLine(it, null) }

                // Draw the route lines
                CoroutineScope(Dispatchers.Main).launch {
                    // The style is checked inside the coroutine, so if it is not loaded yet the
                    // lines are not set at all.
                    mapboxMap.getStyle()?.let {
                        routeLineApi.setNavigationRouteLines(routeLines, NavigationRoutesConsumer(fragment))
                    }
                }

                viewportDataSource.onRouteChanged(result.navigationRoutes.first())
                viewportDataSource.evaluate()
            } else {
                // Clear route
                CoroutineScope(Dispatchers.Main).launch {
                    mapboxMap.getStyle()?.let {
                        routeLineApi.clearRouteLine(RoutesObserverConsumer(routeLineView, it))
                    }
                }

                viewportDataSource.clearRouteData()
                viewportDataSource.evaluate()

                navigationCamera.requestNavigationCameraToIdle()
            }
        }

        @JvmStatic
        fun renderRouteDraw(fragment: NavigationFragment, expected: Expected<RouteLineError, RouteSetValue>) = with(fragment) {
            mapboxMap.getStyle()?.let { routeLineView.renderRouteDrawData(it, expected) }
        }

        @JvmStatic
        fun clearRouteLineView(routeLineView: MapboxRouteLineView, style: Style, expected: Expected<RouteLineError, RouteLineClearValue>) =
            routeLineView.renderClearRouteLineValue(style, expected)

        @JvmStatic
        fun onIndicatorPositionChanged(fragment: NavigationFragment, point: Point) = with(fragment) {
            // Update route line
            val result = routeLineApi.updateTraveledRouteLine(point)
            mapboxMap.getStyle()?.apply {
                routeLineView.renderRouteLineUpdate(this, result)
            }
        }
    }
}
