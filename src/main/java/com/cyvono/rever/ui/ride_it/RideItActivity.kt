/*
 * Shows a ride's path on a Mapbox map and lets the user either follow that drawn line or start
 * turn-by-turn navigation along a route requested for its waypoints. onCreate picks its input from
 * the intent: a stored ride loaded by id on an io thread, a GPX track and waypoints read from
 * ImportGPXActivity, or a route already planned in LocationChooserActivity. Route requests go
 * through NavigationHelper, whose callbacks keep one route object, clear the other and redraw via
 * showRoute, while the map style callback draws the path and any route once the style is ready.
 * Both actions end by starting MainActivity with CLEAR_TOP and SINGLE_TOP and finishing this
 * activity; following a path with no ride first saves it as a new Ride. Background work is held in
 * compositeDisposable, which onDestroy disposes.
 */
package com.cyvono.rever.ui.ride_it

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.Point
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.navigation.base.route.NavigationRoute
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.data.model.Ride
import com.cyvono.rever.data.model.WayPoint
import com.cyvono.rever.databinding.ActivityRideItBinding
import com.cyvono.rever.manager.AnswersManager
import com.cyvono.rever.manager.ApptentiveManager
import com.cyvono.rever.manager.DrawingPathHelper
import com.cyvono.rever.manager.NavigationHelper
import com.cyvono.rever.manager.RouteDrawingHelper
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.gpx.ImportGPXActivity
import com.cyvono.rever.ui.main.MainActivity
import com.cyvono.rever.ui.planning.LocationChooserActivity
import com.cyvono.rever.utils.ErrorUtils
import com.cyvono.rever.utils.MapUtils
import com.cyvono.rever.utils.MetricsHelper
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Calendar
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToLong

/**
 * Implements RouteListener to receive route results from NavigationHelper and
 * OnMenuItemClickListener for the options popup.
 */
class RideItActivity : ReverActivity(), NavigationHelper.RouteListener, PopupMenu.OnMenuItemClickListener {

    enum class SaveMode {
        SAVE_FOR_LATER, SAVE_AND_SHARE, SAVE_FOR_NOW
    }

    private lateinit var binding: ActivityRideItBinding
    /**
     * Track drawn as the follow line. getRide and the GPX import replace it wholesale, and
     * saveRideForFollow stores these points with a new ride.
     */
    private var pathPoints: MutableList<Point> = mutableListOf()
    /**
     * Stops sent to NavigationHelper for routing and drawn as markers. When a source has none but
     * at least two path points, the first and last points become Start and Finish.
     */
    private var wayPoints: MutableList<WayPoint> = mutableListOf()
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Stays -1 unless a ride id arrives in the intent; getLongExtra also falls back to -1.
     */
    private var rideId: Long = -1L

    /**
     * Waypoint list handed back with the last route, which is what setNavData receives, not
     * wayPoints.
     */
    private var navWayPoints: MutableList<WayPoint> = mutableListOf()
    /**
     * Both routes null means no route yet. showRide, showRoute and onStartNav branch on that.
     */
    private var navigationRoute: NavigationRoute? = null
    private var directionsRoute: DirectionsRoute? = null

    private var saveMode = SaveMode.SAVE_FOR_LATER

    private var navMode = NAV_MODE_FOLLOW

    /**
     * True makes getRoute and reallyStartNav call NavigationHelper without explicit options.
     * getRide sets it false so the stored ride's twisty, map-match and avoid flags are passed.
     */
    private var useAppRouteOptions = true
    private var twistyRoute = false
    private var mapMatchRoute = false

    /**
     * Uses the system display density, so the 40 in mapPadding is in dp: density 2.75 gives 110 px
     * on each side.
     */
    private val pixelDensity by lazy { Resources.getSystem().displayMetrics.density }
    /**
     * Built on first use with the imperial setting read at that moment.
     */
    private val metricsHelper by lazy { MetricsHelper(accountManager.accountSettings.isImperialMetrics) }

    /**
     * Built on the first tap of ivOptions. The ride options item is shown only for a ride that is
     * neither twisty nor map-matched. This is decided once, so if ride is still null the item
     * keeps the state from the menu XML.
     */
    private val optionsMenu by lazy {
        val menu = PopupMenu(this, binding.ivOptions)
        menu.menuInflater.inflate(R.menu.menu_ride_it_options, menu.menu)
        menu.setOnMenuItemClickListener(this)

        val fromWebMenuItem = menu.menu.findItem(R.id.menu_item_ride_options)
        ride?.let {
            if (!it.twistyRoute && !it.mapMatchRoute) {
                fromWebMenuItem.isVisible = true
                fromWebMenuItem.isEnabled = true
            } else {
                fromWebMenuItem.isVisible = false
                fromWebMenuItem.isEnabled = false
            }
        }

        menu
    }

    private val mapPadding by lazy {
        val paddingAmt = pixelDensity * 40.0
        EdgeInsets(paddingAmt, paddingAmt, paddingAmt, paddingAmt)
    }

    private lateinit var mapboxMap: MapboxMap
    private lateinit var routeDrawingHelper: RouteDrawingHelper
    private lateinit var drawingPathHelper: DrawingPathHelper
    private var ride: Ride? = null
    private val accountManager = ReverApp.instance.accountManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRideItBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mapboxMap = binding.mapView.getMapboxMap()

        // Loading stays on until RouteDrawingHelper's callback, showRide or onRouteFailed clears
        // it.
        binding.isLoading = true
        routeDrawingHelper = RouteDrawingHelper(this, binding.mapView) {
            binding.isLoading = false
        }

        drawingPathHelper = DrawingPathHelper(mapboxMap)
        // The style loads asynchronously, so drawing waits for onMapStyleLoaded.
        initMap()

        // Extras are checked in the order RIDE_ID, GPX_IMPORT, SAVE_PLANNED_RIDE, and only the
        // first match is used. With none of them, nothing is loaded.
        intent?.let {
            when {
                it.hasExtra(RIDE_ID) -> {
                    rideId = it.getLongExtra(RIDE_ID, -1)
                    getRide()
                }
                it.hasExtra(GPX_IMPORT) -> {
                    pathPoints = ImportGPXActivity.getTrackPoints()
                    wayPoints = ImportGPXActivity.getWayPoints()
                    // With 500 track points and no waypoints, Start is pathPoints[0] and Finish is
                    // pathPoints[499]. ride is still null here, so these WayPoints carry a null
                    // ride.
                    if (wayPoints.isEmpty() && pathPoints.size >= 2) {
                        val loc = pathPoints[0]
                        wayPoints.add(WayPoint(ride, loc.latitude(), loc.longitude(), getString(R.string.waypoint_start)))

                        val finishLoc = pathPoints[pathPoints.size - 1]
                        wayPoints.add(WayPoint(ride, finishLoc.latitude(), finishLoc.longitude(), getString(R.string.waypoint_finish)))
                    }

                    initWayPoints()
                    getRoute()
                }
                it.hasExtra(SAVE_PLANNED_RIDE) -> {
                    // Copies the planned list but takes both route objects as they are. No route
                    // request is made, and the follow, directions and how-to views are hidden.
                    wayPoints = LocationChooserActivity.wayPoints.toMutableList()
                    navigationRoute = LocationChooserActivity.navigationRoute
                    directionsRoute = LocationChooserActivity.directionsRoute
                    binding.tvTitle.text = getString(R.string.ride_it_create_ride)
                    binding.buttonFollowLine.visibility = View.GONE
                    binding.buttonGetDirections.visibility = View.GONE
                    binding.tvHowToRide.visibility = View.GONE
                }
            }
        }

        // Listeners are attached after the intent branch has set up the data they use.
        initUi()
        ApptentiveManager.logEvent(this, "clicked_ride_it")
    }

    override fun onStart() {
        super.onStart()
        routeDrawingHelper.onStart()
    }

    override fun onStop() {
        super.onStop()
        routeDrawingHelper.onStop()
    }

    override fun onDestroy() {
        // Disposing cancels a pending load or save, so its callbacks don't run against a destroyed
        // activity.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Runs on an io thread. It reads the ride and its trimmed points, rebuilds pathPoints and
     * wayPoints, and copies the route flags. Then it either hands off to MainActivity
     * (map-matched) or requests a route. Success and error callbacks run on the main thread, and
     * errors are logged and shown as a message.
     */
    private fun getRide() {
        compositeDisposable.add(Completable.fromAction {
            val ride = Ride.getById(rideId)
            val points = ride.trimmedRidePoints

            pathPoints = mutableListOf()
            if (points != null) {
                for (point in points) {
                    // Point.fromLngLat takes longitude first, while WayPoint takes latitude first.
                    val loc = Point.fromLngLat(point.lng, point.lat)
                    pathPoints.add(loc)
                }
            }

            // Uses the ride's own list, so any Start and Finish added below go into that list.
            wayPoints = ride.wayPoints

            if (wayPoints.isEmpty() && points != null && points.size >= 2) {
                val loc = points[0]
                wayPoints.add(WayPoint(ride, loc.lat, loc.lng, getString(R.string.waypoint_start)))

                val finishLoc = points[points.size - 1]
                wayPoints.add(WayPoint(ride, finishLoc.lat, finishLoc.lng, getString(R.string.waypoint_finish)))
            }

            // From here on, the stored ride's options are used instead of the account's route
            // settings.
            useAppRouteOptions = false

            this.twistyRoute = ride.twistyRoute
            this.mapMatchRoute = ride.mapMatchRoute
            binding.isAvoidHwy = ride.avoidHighways
            binding.isAvoidTolls = ride.avoidTolls
            binding.isAvoidFerries = ride.avoidFerries

            this.ride = ride
            if (mapMatchRoute) {
                // We skip the request to the mapbox api and go draw the line directly
                reallyFollowRouteLine()
            } else {
                getRoute()
            }
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RouteLoadedAction(this), RideItResultConsumer { throwable: Any? ->
                    Timber.e(throwable as Throwable?, "Error getting ride data.")
                    showMessage(ErrorUtils.parseError(throwable))
                }))
    }

    /**
     * The result arrives asynchronously through onRouteReceived or onRouteFailed. The first
     * argument is passed as true in both calls.
     */
    private fun getRoute() {
        if (useAppRouteOptions) {
            NavigationHelper.getRoute(true, wayPoints, this)
        } else {
            NavigationHelper.getRoute(true, wayPoints, this, twistyRoute, binding.isAvoidHwy, binding.isAvoidTolls, binding.isAvoidFerries, mapMatchRoute)
        }
    }

    /**
     * Resets the checkboxes to the values last confirmed in the binding, dropping any changes not
     * confirmed with OK.
     */
    private fun hideOptions() {
        binding.checkboxHighways.isChecked = binding.isAvoidHwy
        binding.checkboxTolls.isChecked = binding.isAvoidTolls
        binding.checkboxFerries.isChecked = binding.isAvoidFerries
        binding.showOptions = false
    }

    private fun initMap() {
        // The companion's onStyleLoaded forwards to onMapStyleLoaded.
        MapUtils.loadMapStyle(mapboxMap, "mapbox://styles/mapbox/streets-v11", RideItStyleLoadedListener(this))
    }

    /**
     * Draws both the path and the route, because a route may have arrived before the style
     * finished loading.
     */
    private fun onMapStyleLoaded() {
        binding.mapView.location.enabled = true
        routeDrawingHelper.updateViewportPadding(mapPadding, mapPadding)
        showRide()
        showRoute()
    }

    private fun initUi() {
        binding.ivBack.setOnClickListener(BackClickListener(this))
        binding.buttonFollowLine.setOnClickListener(StartRideClickListener(this))
        binding.buttonGetDirections.setOnClickListener { onStartNav() }
        binding.ivOptions.setOnClickListener(SettingsClickListener(this))
        binding.tvOptionsCancel.setOnClickListener(CloseClickListener(this))
        // OK copies the checkbox states into the binding and the account settings, saves the
        // settings, requests a new route and closes the panel.
        binding.tvOptionsOk.setOnClickListener {
            binding.isAvoidHwy = binding.checkboxHighways.isChecked
            accountManager.accountSettings.isAvoidHighwaysEnabled = binding.checkboxHighways.isChecked

            binding.isAvoidTolls = binding.checkboxTolls.isChecked
            accountManager.accountSettings.isAvoidTollsEnabled = binding.checkboxTolls.isChecked

            binding.isAvoidFerries = binding.checkboxFerries.isChecked
            accountManager.accountSettings.isAvoidFerriesEnabled = binding.checkboxFerries.isChecked

            accountManager.saveSettings()
            getRoute()

            binding.showOptions = false
        }
        // Clicking any one of the three checkboxes unchecks the other two, so at most one avoid
        // option can be checked.
        binding.checkboxHighways.setOnClickListener {
            binding.checkboxTolls.isChecked = false
            binding.checkboxFerries.isChecked = false
        }
        binding.checkboxTolls.setOnClickListener {
            binding.checkboxHighways.isChecked = false
            binding.checkboxFerries.isChecked = false
        }
        binding.checkboxFerries.setOnClickListener {
            binding.checkboxHighways.isChecked = false
            binding.checkboxTolls.isChecked = false
        }
    }

    private fun initWayPoints() {
        wayPoints.isEmpty()
    }

    /**
     * Clears loading, since no route will be drawn.
     */
    override fun onRouteFailed(message: String?) {
        binding.isLoading = false
        showMessage(message)
    }

    /**
     * Keeps the DirectionsRoute and drops any NavigationRoute, so showRoute draws the new one.
     */
    override fun onRouteReceived(wayPoints: MutableList<WayPoint>, route: DirectionsRoute) {
        Timber.d("On Directions Route Received")
        this.navWayPoints = wayPoints
        navigationRoute = null
        directionsRoute = route
        showRoute()
    }

    /**
     * Keeps the NavigationRoute and drops any DirectionsRoute.
     */
    override fun onRouteReceived(wayPoints: MutableList<WayPoint>, route: NavigationRoute) {
        Timber.d("On Nav Route Received")
        this.navWayPoints = wayPoints
        directionsRoute = null
        navigationRoute = route
        showRoute()
    }

    /**
     * MainActivity is given a ride id, so a path with no ride must be saved first.
     */
    private fun onFollowRouteLine() {
        AnswersManager.logNavigationRouteLine()
        if (ride == null) {
            saveRideForFollow()
        } else {
            reallyFollowRouteLine()
        }
    }

    /**
     * Does nothing until a route exists. It then checks the waypoint limit: 30 waypoints with a
     * NavigationRoute exceeds the limit of 25 and shows an alert. Premium users start navigation
     * directly. Others see a premium dialog, which starts navigation through onDialogClick only
     * while the free trial is still unused.
     */
    private fun onStartNav() {
        if (navigationRoute == null && directionsRoute == null) {
            return
        }

        AnswersManager.logNavigationTurnByTurn()

        // Counts wayPoints, not navWayPoints.
        val maxWaypointSize = if (directionsRoute != null) 100 else 25
        if (wayPoints.size > maxWaypointSize) {
            val maxWaypoitCountMsg = String.format(getString(R.string.ride_it_get_directions_too_many_waypoints), wayPoints.size, maxWaypointSize)
            ReverDialog.showSimpleAlertDialog(
                this@RideItActivity,
                getString(R.string.nav_prompt_max_waypoint_count_hit_title),
                maxWaypoitCountMsg
            )
            return
        }

        if (!ReverApp.instance.accountManager.isPremium) {
            val useMsg: String
            if (ReverApp.instance.accountManager.accountSettings.hasUsedFreeTurnByTurn()) {
                useMsg = getString(R.string.nav_prompt_non_premium_turn_by_turn_msg)
                ReverDialog.showPremiumDialog(this, useMsg)
            } else {
                useMsg = getString(R.string.nav_prompt_non_premium_turn_by_turn_trial_msg)
                ReverDialog.showPremiumDialog(this, useMsg, RideItDialogClickListener(this))
            }
        } else {
            reallyStartNav()
        }
    }

    private fun reallyFollowRouteLine() {
        // Returns silently if there is no ride or the ride has no id.
        val rId = ride?.id ?: return
        ApptentiveManager.logEvent(this, "started_rideline")
        // MainActivity reads the startTracking and followRideId extras from this intent.
        val i = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            action = packageName + ".actionSwitchToTrack"

            // Set start tracking to let the app know it should start tracking.
            putExtra("startTracking", 1)

            // The ride id of the ride we want to ride.
            putExtra("followRideId", rId)
        }
        startActivity(i)
        finish()
    }

    private fun reallyStartNav() {
        // Default options pass whichever route is set. Otherwise both routes and the ride's flags
        // go to setNavData together.
        if (useAppRouteOptions) {
            navigationRoute?.let { NavigationHelper.setNavData(navWayPoints, it) }
            directionsRoute?.let { NavigationHelper.setNavData(navWayPoints, it) }
        } else {
            NavigationHelper.setNavData(navWayPoints, navigationRoute, directionsRoute, twistyRoute,
                binding.isAvoidHwy, binding.isAvoidTolls, binding.isAvoidFerries, mapMatchRoute)
        }

        val i = Intent(this, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            action = packageName + ".actionSwitchToTrack"
            // startNav tells MainActivity to begin navigation with the data just stored in
            // NavigationHelper.
            putExtra("startNav", 1)
        }
        startActivity(i)
        finish()
    }

    /**
     * Builds the Ride on the UI thread and stores it in ride before saving, so
     * reallyFollowRouteLine can read its id afterwards. The chain runs a background action, then
     * the ride save, then saves pathPoints and wayPoints, all on io. Success comes back on the
     * main thread, and an error clears loading and logs.
     */
    private fun saveRideForFollow() {
        binding.isLoading = true

        // Create here on UI thread.
        val accMan = ReverApp.instance.accountManager
        val ride = Ride().apply {
            uuid = UUID.randomUUID().toString()
            title = getString(R.string.imported_ride_title)
            description = ""
            status = 8
            createdAt = Calendar.getInstance().time
            updatedAt = createdAt
            // myId is narrowed to Int.
            riderId = accMan.myId.toInt()
            riderName = accMan.user.firstName + " " + accMan.user.lastName
            distance = 0f
            duration = 0
            planned = true
            privacy = 2
        }
        this.ride = ride

        compositeDisposable.add(Completable.fromAction(BackgroundTaskCompleteAction())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .andThen(Completable.fromAction(SaveRideAction(ride)))
                .andThen(ride.getSavePointsCompletable(pathPoints, null, wayPoints))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RideSavedAction(this), RideItFunction1Consumer { throwable: Any? ->
                    binding.isLoading = false
                    Timber.e(throwable as Throwable?, "Error saving ride")
                }))
    }

    /**
     * Draws the follow path and waypoints. It centres on the path only when no route exists,
     * because a route may set the view itself. Stats come from the ride only without a route,
     * since showRoute writes the route's figures to the same views.
     */
    private fun showRide() {
        drawingPathHelper.setFollowPath(pathPoints)
        drawingPathHelper.setWaypoints(wayPoints)
        drawingPathHelper.drawFollowPath()

        if (navigationRoute == null && directionsRoute == null) {
            drawingPathHelper.centerFollowPathOnMap(true, mapPadding)
        }
        routeDrawingHelper.updateViewportFrame(pathPoints)
        val r = ride ?: return

        if (navigationRoute == null && directionsRoute == null) {
            // Duration is rounded to whole units before formatting.
            val durStr = MetricsHelper.convertDurationHrMin(this, r.duration.toDouble().roundToLong())
            binding.tvDuration.text = durStr
            binding.tvDistance.text = String.format(getString(R.string.bracketed_distance), metricsHelper.convertDistance(r.distance.toDouble()), metricsHelper.getDistanceUnitLong(this).lowercase(Locale.getDefault()))
        }

        binding.tvTitle.text = r.title

        binding.isLoading = false
    }

    /**
     * A NavigationRoute takes precedence, and its stats come from its wrapped directionsRoute.
     * Markers are cleared before the route line is drawn.
     */
    private fun showRoute() {
        if (navigationRoute == null && directionsRoute == null) {
            return
        }

        drawingPathHelper.clearMarkers()

        navigationRoute?.let {
            routeDrawingHelper.drawRouteLine(it)
            binding.tvDuration.text = MetricsHelper.convertDurationHrMin(this, it.directionsRoute.duration().roundToLong())
            binding.tvDistance.text = String.format(getString(R.string.bracketed_distance), metricsHelper.convertDistance(it.directionsRoute.distance()), metricsHelper.getDistanceUnitLong(this).lowercase(Locale.getDefault()))
        } ?: directionsRoute?.let {
            routeDrawingHelper.drawRouteLine(it)
            binding.tvDuration.text = MetricsHelper.convertDurationHrMin(this, it.duration().roundToLong())
            binding.tvDistance.text = String.format(getString(R.string.bracketed_distance), metricsHelper.convertDistance(it.distance()), metricsHelper.getDistanceUnitLong(this).lowercase(Locale.getDefault()))
        }
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_item_ride_details -> {
                // With no ride the click is consumed and nothing happens.
                val r = ride ?: return true
                Intent(this, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    action = packageName + ".actionSwitchToTrack"
                    putExtra("editRideId", r.id.toLong())
                    // Inside apply, this is the Intent, so this starts MainActivity with the
                    // editRideId extra.
                    startActivity(this)
                }
                finish()
                true
            }
            R.id.menu_item_ride_options -> {
                // Toggles the options panel. Closing goes through hideOptions, which resets the
                // checkboxes.
                if (binding.showOptions == true) hideOptions() else binding.showOptions = true
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val SAVE_RIDE_REQUEST = 696
        const val NAV_MODE_FOLLOW = 0
        const val NAV_MODE_TXT = 1
        private const val RIDE_ID = "rideId"
        private const val SAVE_PLANNED_RIDE = "savePlannedRide"
        /**
         * Intent extra keys are private, so callers build intents with newIntent or
         * newIntentForImport.
         */
        private const val GPX_IMPORT = "garmeRel"
        private const val SETTINGS_REQUEST = 699

        /**
         * Static entry points that forward to private members of the given activity. The view and
         * style arguments are unused.
         */
        @JvmStatic fun onStyleLoaded(activity: RideItActivity, style: Style) = activity.onMapStyleLoaded()
        @JvmStatic fun onBackClick(activity: RideItActivity, view: View) = activity.onBackPressed()
        @JvmStatic fun onStartRideClick(activity: RideItActivity, view: View) = activity.onFollowRouteLine()
        @JvmStatic fun onSettingsClick(activity: RideItActivity, view: View) {
            if (activity.binding.showOptions == true) activity.hideOptions() else activity.optionsMenu.show()
        }
        @JvmStatic fun onCloseClick(activity: RideItActivity, view: View) = activity.hideOptions()
        /**
         * Runs initWayPoints and then showRide so the loaded path appears.
         */
        @JvmStatic fun onRouteLoaded(activity: RideItActivity) {
            activity.initWayPoints()
            activity.showRide()
        }
        @JvmStatic fun invokeResultConsumer(callback: Function1<Any?, Any?>, value: Any?) { callback.invoke(value) }
        @JvmStatic fun invokeConsumer(callback: Function1<Any?, Any?>, value: Any?) { callback.invoke(value) }
        /**
         * Marks the free turn-by-turn trial as used and saves it before navigation starts, so the
         * trial dialog is offered only once.
         */
        @JvmStatic fun onDialogClick(activity: RideItActivity, dialog: DialogInterface, which: Int) {
            ReverApp.instance.accountManager.accountSettings.setHasUsedFreeTurnByTurn(true)
            ReverApp.instance.accountManager.saveSettings()
            activity.reallyStartNav()
        }
        /**
         * Deletes all rides imported for navigation.
         */
        @JvmStatic fun onBackgroundTaskComplete() = Ride.deleteAllImportedForNav()
        @JvmStatic fun saveRide(ride: Ride) { ride.save() }
        /**
         * Clears loading and follows the ride that was just saved.
         */
        @JvmStatic fun onRideSaved(activity: RideItActivity) {
            activity.binding.isLoading = false
            activity.reallyFollowRouteLine()
        }

        /**
         * Builds an intent that makes onCreate load the stored ride with this id.
         */
        fun newIntent(context: Context?, rideId: Long): Intent {
            val intent = Intent(context, RideItActivity::class.java)
            intent.putExtra(RIDE_ID, rideId)
            return intent
        }

        /**
         * The GPX data is not in the intent; onCreate reads it from ImportGPXActivity.
         */
        fun newIntentForImport(context: Context?): Intent {
            val intent = Intent(context, RideItActivity::class.java)
            intent.putExtra(GPX_IMPORT, 1)
            return intent
        }
    }
}
