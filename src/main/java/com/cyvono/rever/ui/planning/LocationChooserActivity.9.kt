package com.cyvono.rever.ui.planning

import android.content.Intent
import android.view.View
import androidx.transition.TransitionManager
import com.google.android.material.transition.MaterialContainerTransform
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.LineString
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.toCameraOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.adapter.PlannerEditableWayPointRVAdapter
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.data.model.AccountSettings
import com.cyvono.rever.data.model.Ride
import com.cyvono.rever.data.model.WayPoint
import com.cyvono.rever.databinding.ActivityLocationChooserBinding
import com.cyvono.rever.manager.AnswersManager
import com.cyvono.rever.manager.DrawingPathHelper
import com.cyvono.rever.manager.MapAnnotationHelper
import com.cyvono.rever.manager.NavigationHelper
import com.cyvono.rever.manager.POIMarkersHelper
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.main.MainActivity
import com.cyvono.rever.utils.CoordinateUtils
import com.cyvono.rever.utils.MetricsHelper
import com.cyvono.rever.utils.ViewUtils
import java.util.Locale
import kotlin.math.floor
import kotlin.math.roundToLong
import timber.log.Timber

class LocationChooserActivity :
    ReverActivity(),
    PlannerEditableWayPointRVAdapter.Listener {
    lateinit var binding: ActivityLocationChooserBinding
    private lateinit var annotationHelper: MapAnnotationHelper
    private lateinit var drawingPathHelper: DrawingPathHelper
    private lateinit var poiMarkersManager: POIMarkersHelper
    private var previousFocus: View? = null
    private var directionsRoute: DirectionsRoute? = null
    private var navigationRoute: NavigationRoute? = null
    private var containerTransforms: Pair<MaterialContainerTransform, MaterialContainerTransform>? = null
    private var navMode = 0
    var failed = false
        private set
    private var ride: Ride? = null
    private val accountManager = ReverApp.getInstance().accountManager
    private var wayPoints: MutableList<WayPoint> = ArrayList()
    private lateinit var mapboxMap: MapboxMap
    private var lastPoiOverlay = AccountSettings.PoiOverlay.NONE
    private var lastPoiBounds: CoordinateBounds? = null
    private var lastPoiZoom = -1.0

    private fun showNavigationRoute(navigationRoute: NavigationRoute) {
        // Only one of the two route fields is set at a time; startRide hands both to
        // NavigationHelper.
        directionsRoute = null
        this.navigationRoute = navigationRoute
        binding.hasRoute = true
        annotationHelper.clearPointAnnotations()
        // Focus is left alone while selecting.
        if (!binding.isSelecting) {
            currentFocus?.clearFocus()
        }

        // Map-matched routes show distance only; other routes also show duration, rounded to whole
        // seconds (1234.6 → 1235).
        binding.tvDistance.text =
            if (binding.isMapMatch) {
                String.format(
                    getString(R.string.distance_without_duration),
                    metricsHelper.convertDistance(navigationRoute.directionsRoute.distance()),
                    metricsHelper.getDistanceUnitLong(this).lowercase(Locale.getDefault()),
                )
            } else {
                String.format(
                    getString(R.string.distance_with_duration),
                    metricsHelper.convertDistance(navigationRoute.directionsRoute.distance()),
                    metricsHelper.getDistanceUnitLong(this).lowercase(Locale.getDefault()),
                    MetricsHelper.convertDurationHrMin(
                        this,
                        navigationRoute.directionsRoute.duration().roundToLong(),
                    ),
                )
            }

        this.navigationRoute?.directionsRoute?.geometry()?.let { geometry ->
            LineString.fromPolyline(geometry, 6).also {
                drawingPathHelper.followPath = it.coordinates()
                drawingPathHelper.setWaypoints(wayPoints)
                drawingPathHelper.drawFollowPath()
                // Map-matched paths are drawn without moving the camera.
                if (!binding.isMapMatch) {
                    drawingPathHelper.centerFollowPathOnMap(true, cameraPadding)
                }
            }
        }

        setWaypointDistanceTip()
        setRadiusGuideline()
    }

    private fun showPlannedRides() {
        Timber.d("Show Planned Rides")
        Intent(this, MainActivity::class.java).also {
            // CLEAR_TOP with SINGLE_TOP delivers the intent to an existing MainActivity instead of
            // stacking a new one.
            it.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            it.action = "$packageName.actionSwitchToPlannedRides"
            startActivity(it)
        }
        // Finishing drops this screen from the back stack.
        finish()
    }

    private fun showPoiLayer() {
        val cameraBounds =
            mapboxMap.cameraState.toCameraOptions().let { cameraOptions ->
                mapboxMap.coordinateBoundsForCamera(cameraOptions)
            }
        lastPoiZoom = floor(mapboxMap.cameraState.zoom)

        lastPoiBounds =
            if (lastPoiZoom <= 3.0) {
                CoordinateBounds(
                    cameraBounds.southwest,
                    cameraBounds.northeast,
                    true,
                )
            } else {
                // At higher zooms the POI query area is widened by 0.5 beyond the visible camera
                // bounds.
                CoordinateUtils.extendBounds(
                    cameraBounds,
                    0.5,
                )
            }

        lastPoiOverlay = accountManager.accountSettings.poiOverlay
        val challenge = accountManager.accountSettings.poiChallengeId

        lastPoiBounds?.let {
            poiMarkersManager.showPoiMarkers(
                lastPoiOverlay,
                challenge,
                it,
            )
        }
    }

    private fun showSearch(searchBar: View) {
        // Search never opens in map-match mode.
        if (binding.isMapMatch) {
            return
        }

        previousFocus = currentFocus
        // Transition failures are only logged; search still opens without the animation.
        try {
            containerTransforms = ViewUtils.makeContainerTransforms(searchBar, binding.etSearch)
        } catch (e: Exception) {
            Timber.e(e, "Error creating Material container transform")
        }

        containerTransforms?.let {
            try {
                TransitionManager.beginDelayedTransition(rootView, it.first)
            } catch (e: Exception) {
                Timber.e(
                    e,
                    "Material Transition Forward Error, start view: ${it.first.startView?.id}, " +
                        "end view: ${it.first.endView?.id}",
                )
            }
        }

        binding.isSearching = true
        binding.etSearch.requestFocus()

        showKeyboard()
    }

    private fun startRide() {
        val mainIntent =
            Intent(this, MainActivity::class.java).also {
                it.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                it.action = "$packageName.actionSwitchToTrack"
                // 0 is sent as the ride id when no ride is loaded.
                val rideId = ride?.id ?: 0L
                // 0: track while following this ride, 1: turn-by-turn navigation
                if (navMode == 0) {
                    it.putExtra("startTracking", 1)
                    it.putExtra("followRideId", rideId)
                } else if (navMode == 1) {
                    it.putExtra("startNav", 1)
                }
            }

        // Navigation data is stored before MainActivity is launched.
        NavigationHelper.setNavData(
            wayPoints,
            navigationRoute,
            directionsRoute,
            binding.isTwisty,
            binding.isAvoidHwy,
            binding.isAvoidTolls,
            binding.isAvoidFerries,
            binding.isMapMatch,
        )

        startActivity(mainIntent)
    }

    private fun validate() {
        // Without a navigation route nothing is logged or started.
        navigationRoute ?: return

        AnswersManager.logNavigationTurnByTurn()

        // Exactly maxWayPoints is allowed; only more than that is rejected.
        if (wayPoints.size > NavigationHelper.maxWayPoints) {
            ReverDialog.showSimpleAlertDialog(
                this,
                getString(R.string.nav_prompt_max_waypoint_count_hit_title),
                String.format(
                    getString(R.string.ride_it_get_directions_too_many_waypoints),
                    wayPoints.size,
                    NavigationHelper.maxWayPoints,
                ),
            )
            return
        }

        // A non-premium user gets one free turn-by-turn start. Once it is used, the dialog has no
        // action, so navigation does not start.
        if (!ReverApp.getInstance().accountManager.isPremium) {
            if (ReverApp.getInstance().accountManager.accountSettings.hasUsedFreeTurnByTurn()) {
                ReverDialog.showPremiumDialog(
                    this,
                    getString(R.string.nav_prompt_non_premium_turn_by_turn_msg),
                )
            } else {
                ReverDialog.showPremiumDialog(
                    this,
                    getString(R.string.nav_prompt_non_premium_turn_by_turn_trial_msg),
                ) { _, _ ->
                    ReverApp.getInstance().accountManager.accountSettings.setHasUsedFreeTurnByTurn(true)
                    ReverApp.getInstance().accountManager.saveSettings()
                    startRide()
                }
            }
            // Non-premium users never reach the final startRide call; only the trial dialog's
            // callback can start the ride.
            return
        }

        startRide()
    }
}
