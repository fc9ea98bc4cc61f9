package com.cyvono.rever.ui.planning

import android.content.Context
import android.content.res.ColorStateList
import android.view.inputmethod.InputMethodManager
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.geojson.LineString
import com.mapbox.maps.MapboxMap
import com.mapbox.navigation.base.route.NavigationRoute
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.adapter.PlannerEditableWayPointRVAdapter
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.data.model.Ride
import com.cyvono.rever.data.model.WayPoint
import com.cyvono.rever.databinding.ActivityLocationChooserBinding
import com.cyvono.rever.manager.AccountManager
import com.cyvono.rever.manager.ButlerLayersHelper
import com.cyvono.rever.manager.DrawingPathHelper
import com.cyvono.rever.manager.MapAnnotationHelper
import com.cyvono.rever.utils.CoordinateUtils
import com.cyvono.rever.utils.EmptyUtils
import com.cyvono.rever.utils.MetricsHelper
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import kotlin.math.roundToLong
import timber.log.Timber

class LocationChooserActivity : ReverActivity(),
    PlannerEditableWayPointRVAdapter.Listener {

    private lateinit var annotationHelper: MapAnnotationHelper
    private lateinit var butlerLayersHelper: ButlerLayersHelper
    private lateinit var drawingPathHelper: DrawingPathHelper
    private lateinit var mapboxMap: MapboxMap
    private var navigationRoute: NavigationRoute? = null
    private var directionsRoute: DirectionsRoute? = null
    private var wayPoints: MutableList<WayPoint> = ArrayList()
    private var lastLocationRequestIndex = -1
    private var hideFaq = false
    private var loadingCanceled = false
    private var loadingTimer: Timer? = Timer()
    private var failed = false

    lateinit var binding: ActivityLocationChooserBinding
    val accountManager: AccountManager = ReverApp.getInstance().accountManager

    private fun setRideDetails(ride: Ride) {
        // Twisty takes precedence over map-match when both flags are set. The avoid options are
        // applied only for optimized rides.
        if (ride.twistyRoute) {
            setRideType("ride_type_twisty")
        } else if (ride.mapMatchRoute) {
            setRideType("ride_type_custom")
        } else {
            setRideType("ride_type_optimized")
            binding.isAvoidHwy = ride.avoidHighways
            binding.isAvoidTolls = ride.avoidTolls
            binding.isAvoidFerries = ride.avoidFerries
        }
    }

    /**
     * Each branch sets the binding flags and the account settings, then saves the settings. Any
     * other string changes nothing.
     */
    private fun setRideType(rideType: String) {
        when (rideType) {
            "ride_type_optimized" -> {
                binding.isTwisty = false
                binding.isMapMatch = false
                accountManager.accountSettings.twistyEnabled = false
                accountManager.accountSettings.mapMatchEnabled = false
                accountManager.saveSettings()
            }
            "ride_type_twisty" -> {
                binding.isTwisty = true
                binding.isMapMatch = false
                accountManager.accountSettings.twistyEnabled = true
                accountManager.accountSettings.mapMatchEnabled = false
                accountManager.saveSettings()
            }
            "ride_type_custom" -> {
                binding.isMapMatch = true
                binding.isTwisty = false
                accountManager.accountSettings.mapMatchEnabled = true
                accountManager.accountSettings.twistyEnabled = false
                accountManager.saveSettings()
            }
        }
    }

    fun setWaypointDistanceTip() {
        if (binding.isMapMatch && binding.hasStartPoint) {
            // Measures from the waypoint before the one being placed to the camera centre. An
            // index of 0, -1 or past the list gives a distance of 0.0.
            val distance = if (lastLocationRequestIndex > 0 && lastLocationRequestIndex <= wayPoints.size)
                CoordinateUtils.distanceTo(
                    wayPoints[lastLocationRequestIndex - 1].toPoint(), mapboxMap.cameraState.center
                )
            else
                0.0
            // The distance is in km, so it is multiplied by 1000 and converted into the user's
            // unit. The result is compared with the thresholds.
            val rounded = metricsHelper.convertDistanceValue(distance * 1000)
            val text = "${metricsHelper.convertDistance(distance, "km")} ${metricsHelper.distanceUnit}"
            binding.tvLegLength.text = text
            // Ranges are checked in order, so a value exactly equal to yellowThreshold is green
            // and one equal to redThreshold is yellow.
            if (rounded in 0.0..yellowThreshold) {
                binding.tvLegLength.backgroundTintList = ColorStateList.valueOf(getColor(R.color.color_butler_light_green))
                binding.ivLocationRadius2.imageTintList = ColorStateList.valueOf(getColor(R.color.color_butler_light_green))
                hideFaq = false
                if (binding.showFaq) {
                    binding.showFaq = false
                }
            } else if (rounded in yellowThreshold..redThreshold) {
                binding.tvLegLength.backgroundTintList = ColorStateList.valueOf(getColor(R.color.color_suzuki_branded))
                binding.ivLocationRadius2.imageTintList = ColorStateList.valueOf(getColor(R.color.color_suzuki_branded))
                hideFaq = false
                if (binding.showFaq) {
                    binding.showFaq = false
                }
            } else {
                binding.tvLegLength.backgroundTintList = ColorStateList.valueOf(getColor(R.color.color_butler_light_red))
                binding.ivLocationRadius2.imageTintList = ColorStateList.valueOf(getColor(R.color.color_butler_light_red))
                // Green and yellow reset hideFaq, so a later red reading shows the FAQ again
                // unless hideFaq has been set since.
                if (!hideFaq) {
                    binding.showFaq = true
                }
            }
            Timber.d("onMoveEnd - distance: $distance, length: $text")
        }
    }

    private fun showButlerLayer() {
        if (!EmptyUtils.isSetEmpty(accountManager.accountSettings.butlerOverlays)) {
            val overlays = accountManager.accountSettings.butlerOverlays
            butlerLayersHelper.startLoadingButlerLayers(overlays)
        }
    }

    private fun showDirectionsRoute(directionsRoute: DirectionsRoute) {
        // Clears the navigation route so that only this directions route is current.
        navigationRoute = null
        this.directionsRoute = directionsRoute
        binding.hasRoute = true
        annotationHelper.clearPointAnnotations()
        if (!binding.isSelecting) {
            currentFocus?.clearFocus()
        }
        // Map-match routes show distance only, without a duration.
        binding.tvDistance.text = if (binding.isMapMatch) {
            String.format(
                getString(R.string.distance_without_duration),
                metricsHelper.convertDistance(directionsRoute.distance()),
                metricsHelper.getDistanceUnitLong(this).lowercase(Locale.getDefault())
            )
        } else {
            String.format(
                getString(R.string.distance_with_duration),
                metricsHelper.convertDistance(directionsRoute.distance()),
                metricsHelper.getDistanceUnitLong(this).lowercase(Locale.getDefault()),
                MetricsHelper.convertDurationHrMin(this, directionsRoute.duration().roundToLong())
            )
        }

        directionsRoute.geometry()?.let {
            // Precision 6 matches the polyline6 geometry that Mapbox Directions returns. Precision
            // 5 would place every coordinate ten times off.
            val path = LineString.fromPolyline(it, 6)
            drawingPathHelper.setFollowPath(path.coordinates())
            drawingPathHelper.setWaypoints(wayPoints)
            drawingPathHelper.drawFollowPath()
            // In map-match mode the camera is left in place, because the leg-length tip reads the
            // camera centre.
            if (!binding.isMapMatch) {
                drawingPathHelper.centerFollowPathOnMap(true, cameraPadding)
            }
        }
        // Recomputed after drawing so the tip reflects the new route.
        setWaypointDistanceTip()
        setRadiusGuideline()
        // A successful route clears the failure flag.
        failed = false
    }

    private fun showKeyboard() {
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etSearch, 0)
    }

    private fun showLoading() {
        // The spinner appears only if loading is not cancelled within 3000 ms. The timer cancels
        // itself after its single run.
        loadingTimer = Timer()
        loadingTimer?.schedule(object : TimerTask() {
            override fun run() {
                if (!loadingCanceled) {
                    binding.isLoading = true
                }
                loadingTimer?.cancel()
            }
        }, 3000)
        // Reset so this load can show the spinner unless it is cancelled again.
        loadingCanceled = false
    }

}
