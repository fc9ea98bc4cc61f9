package com.cyvono.rever.ui.planning

import android.content.DialogInterface
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.geojson.Point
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
import com.cyvono.rever.manager.AccountManager
import com.cyvono.rever.manager.AnswersManager
import com.cyvono.rever.manager.DrawingPathHelper
import com.cyvono.rever.manager.NavigationHelper
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.ride_it.RideItActivity
import com.cyvono.rever.ui.save_ride.SaveRideActivity
import com.cyvono.rever.utils.CoordinateUtils
import kotlin.math.floor
import timber.log.Timber

class LocationChooserActivity : ReverActivity(), PlannerEditableWayPointRVAdapter.Listener {
    lateinit var binding: ActivityLocationChooserBinding
    private lateinit var mapboxMap: MapboxMap
    private var wayPoints = mutableListOf<WayPoint>()
    private lateinit var drawingPathHelper: DrawingPathHelper
    private lateinit var plannerEditableWayPointRVAdapter: PlannerEditableWayPointRVAdapter
    val accountManager: AccountManager = ReverApp.getInstance().accountManager
    private var navMode = 0
    private var navigationRoute: NavigationRoute? = null
    private var directionsRoute: DirectionsRoute? = null
    private var lastPoiBounds: CoordinateBounds? = null
    private var lastPoiOverlay = AccountSettings.PoiOverlay.NONE
    private var lastPoiZoom = -1.0
    private var saveMode = RideItActivity.SaveMode.SAVE_FOR_NOW
    private var ride: Ride? = null
    private var lastLocationRequestIndex = -1
    private val activityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private fun onDestinationClicked(carmenFeature: CarmenFeature) {
        hideSearch()
        carmenFeature.center()?.let { point ->
            binding.hideHint = true
            plotPoint(point, carmenFeature.text())
        }
    }

    private fun onStartClicked() {
        s_wayPoints = wayPoints
        s_navigationRoute = navigationRoute
        s_directionsRoute = directionsRoute
        saveMode = RideItActivity.SaveMode.SAVE_FOR_NOW
        // Map-match rides start straight away in follow-line mode (0). Otherwise the start choices
        // are shown, and turn-by-turn sets mode 1.
        if (binding.isMapMatch) {
            navMode = 0
            startRide()
        } else {
            binding.isStarting = true
        }
    }

    private fun onAddStopClicked() {
        // Non-premium accounts are capped at three waypoints, so asking for a fourth shows the
        // premium dialog instead.
        if (!ReverApp.getInstance().accountManager.isPremium && wayPoints.size >= 3) {
            ReverDialog.showPremiumDialog(
                this,
                getString(R.string.nav_prompt_non_premium_waypoint_count_hit_msg)
            )
            return
        }
        // The new stop's slot is one past the last waypoint.
        lastLocationRequestIndex = wayPoints.size
        // The companion fields point at this same list object, not a copy, when a route with at
        // least two waypoints exists.
        if (navigationRoute != null && wayPoints.size > 1) {
            s_wayPoints = wayPoints
            s_navigationRoute = navigationRoute
        } else if (directionsRoute != null && wayPoints.size > 1) {
            s_wayPoints = wayPoints
            s_directionsRoute = directionsRoute
        } else {
            clearData()
        }
        plannerEditableWayPointRVAdapter.setRequestFocus(true)
        plannerEditableWayPointRVAdapter.setShowBlankWaypoint(true)
        binding.isMultiStep = true
        binding.isSelecting = true
        refreshWayPointsUi()
        // This needs at least one waypoint, because last() throws on an empty list.
        val point = wayPoints.last().toPoint()
        drawingPathHelper.centerPathPointOnMap(point, true, getCameraPadding())
        if (binding.isMapMatch) {
            binding.tvLegLength.postDelayed(
                {
                    setWaypointDistanceTip()
                    setRadiusGuideline()
                },
                501L
            )
        }
    }

    private fun onSaveClicked() {
        s_wayPoints = wayPoints
        s_navigationRoute = navigationRoute
        s_directionsRoute = directionsRoute
        saveMode = RideItActivity.SaveMode.SAVE_FOR_LATER
        ride?.let {
            // The existing ride is only edited when it belongs to this rider and has a positive
            // remote id. Anything else is saved as a new planned ride.
            if (it.riderId == ReverApp.getInstance().accountManager.myId
                && it.remoteId > 0
            ) {
                activityResult.launch(
                    SaveRideActivity.newEditedPlannedIntent(
                        this,
                        it.id.toLong()
                    )
                )
                return
            }
        }
        activityResult.launch(SaveRideActivity.newPlannedIntent(this, false))
    }

    private fun onTurnByTurnClicked() {
        navMode = 1
        validate()
    }

    private fun onFollowLineClicked() {
        navMode = 0
        startRide()
    }

    private fun onCancelClicked() {
        binding.isSelecting = false
        // With more than two waypoints the multi-step list stays visible and only the blank row is
        // hidden.
        if (wayPoints.size > 2) {
            plannerEditableWayPointRVAdapter.showBlankWaypoint = false
        } else {
            binding.isMultiStep = false
        }
        refreshWayPointsUi()
        currentFocus?.clearFocus()
        plannerEditableWayPointRVAdapter.clearFocus(plannerEditableWayPointRVAdapter.itemCount - 1)
        if (binding.hasRoute) {
            drawingPathHelper.centerFollowPathOnMap(true, getCameraPadding())
        }
    }

    fun onMapIdle() {
        showButlerLayer()
        // Only these overlay types reload POIs when the camera leaves the last loaded bounds or zoom level
        when (lastPoiOverlay.ordinal) {
            2, 3, 4, 5, 6 ->
                mapboxMap.cameraState.let {
                    // Flooring means only whole-level zoom changes count, so moving from 12.2 to
                    // 12.8 stays at level 12 and does not reload.
                    val zoom = floor(it.zoom)
                    val bounds = mapboxMap.coordinateBoundsForCamera(it.toCameraOptions())
                    val northEast = bounds.northeast
                    val southWest = bounds.southwest
                    // Null bounds mean nothing has been loaded yet. Otherwise a reload happens as
                    // soon as either corner of the visible area leaves the last loaded bounds.
                    if (lastPoiBounds == null || !CoordinateUtils.contains(
                            lastPoiBounds!!,
                            northEast
                        )
                        || !CoordinateUtils.contains(lastPoiBounds!!, southWest)
                    ) {
                        showPoiLayer()
                        // Returning here stops a bounds-triggered reload from being followed by a
                        // second, zoom-triggered one in the same idle pass.
                        return
                    }
                    if (lastPoiZoom != zoom) {
                        // Zoom changes that stay at or below level 3 are ignored. The initial -1.0
                        // also counts as low, so a first idle at zoom 2 with unchanged bounds does
                        // not reload.
                        if (lastPoiZoom <= 3.0 && zoom <= 3.0) {
                            return
                        }
                        showPoiLayer()
                    }
                }
            else -> {
            }
        }
    }

    private fun plotPoint(point: Point, name: String?) {
        Timber.d("plot point")
        // A negative index means no waypoint slot is waiting for a location, so the point is
        // dropped.
        if (lastLocationRequestIndex >= 0) {
            if (lastLocationRequestIndex < wayPoints.size) {
                // An existing entry at the requested index is replaced, not shifted along.
                wayPoints.removeAt(lastLocationRequestIndex)
            }
            // The index is capped at the list size, so a request for slot 5 with 3 waypoints
            // appends at index 3.
            wayPoints.add(
                wayPoints.size.coerceAtMost(lastLocationRequestIndex),
                WayPoint(null, point.latitude(), point.longitude(), name)
            )
            plannerEditableWayPointRVAdapter.showBlankWaypoint = binding.isMapMatch
            refreshWayPointsUi(wayPoints.size == 1 && binding.tvStart.hasFocus(), wayPoints.size > 1 && binding.isMapMatch)
            if (wayPoints.size > 1) {
                if (!binding.isMultiStep) {
                    binding.isSelecting = false
                } else {
                    // Selection stays open while the adapter shows a different number of rows than
                    // there are waypoints, such as an extra blank row. Without an adapter it stays
                    // open.
                    binding.isSelecting =
                        binding.rvStops.adapter?.let { wayPoints.size != it.itemCount }
                            ?: true
                }
                calculateRoute()
                // Tips are only considered when the second point completes the first leg.
                if (binding.isMapMatch && wayPoints.size == 2) {
                    binding.showTips = accountManager.firstAdventureRide
                }
            }
        }
    }

    companion object {
        private var s_wayPoints = mutableListOf<WayPoint>()
        private var s_navigationRoute: NavigationRoute? = null
        private var s_directionsRoute: DirectionsRoute? = null

        private fun backPressedDialogAction(
            activity: LocationChooserActivity,
            dialog: DialogInterface,
            which: Int
        ) {
            dialog.dismiss()
            AnswersManager.logCreateRideExitWithoutSaving()
            clearData()
            NavigationHelper.clearNavState()
            activity.finish()
        }
    }
}
