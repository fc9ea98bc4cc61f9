package com.cyvono.rever.ui.planning

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.ItemTouchHelper
import com.google.android.material.transition.MaterialContainerTransform
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.navigation.base.route.NavigationRoute
import com.cyvono.rever.ReverApp
import com.cyvono.rever.adapter.DestinationsRVAdapter
import com.cyvono.rever.adapter.PlannerEditableWayPointRVAdapter
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.data.model.AccountSettings
import com.cyvono.rever.data.model.Ride
import com.cyvono.rever.data.model.WayPoint
import com.cyvono.rever.databinding.ActivityLocationChooserBinding
import com.cyvono.rever.manager.AccountManager
import com.cyvono.rever.manager.ButlerLayersHelper
import com.cyvono.rever.manager.DrawingPathHelper
import com.cyvono.rever.manager.MapAnnotationHelper
import com.cyvono.rever.manager.NavigationHelper
import com.cyvono.rever.manager.POIMarkersHelper
import com.cyvono.rever.ui.main.MainActivity
import com.cyvono.rever.ui.ride_it.RideItActivity
import com.cyvono.rever.utils.MetricsHelper
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import java.util.Timer
import timber.log.Timber

class LocationChooserActivity : ReverActivity(), PlannerEditableWayPointRVAdapter.Listener {

    lateinit var binding: ActivityLocationChooserBinding

    private var wayPoints = mutableListOf<WayPoint>()

    private var mapboxGeocoding: MapboxGeocoding? = null

    private var destinationsRVAdapter: DestinationsRVAdapter? = null
    private lateinit var plannerEditableWayPointRVAdapter: PlannerEditableWayPointRVAdapter

    private var containerTransforms: Pair<MaterialContainerTransform, MaterialContainerTransform>? = null
    private var hideFaq = false
    private var failed = false
    private var loadingTimer: Timer? = Timer()
    private var loadingCanceled = false
    private var rideId = 0L
    private var topHeight = 0
    private var lastLocationRequestIndex = -1

    private var navigationRoute: NavigationRoute? = null
    private var directionsRoute: DirectionsRoute? = null

    private lateinit var mapboxMap: MapboxMap
    private lateinit var drawingPathHelper: DrawingPathHelper
    private lateinit var annotationHelper: MapAnnotationHelper
    private lateinit var itemTouchHelper: ItemTouchHelper
    private lateinit var poiMarkersManager: POIMarkersHelper
    private lateinit var butlerLayersHelper: ButlerLayersHelper

    private var startingPoint: Point? = null
    private var destination: Point? = null
    private var previousFocus: View? = null
    val accountManager: AccountManager = ReverApp.getInstance().accountManager
    private val compositeDisposable = CompositeDisposable()

    private val metricsHelper: MetricsHelper by lazy { MetricsHelper(accountManager.accountSettings.isImperialMetrics) }
    private val pixelDensity by lazy { resources.displayMetrics.density }

    /**
     * Lazy, so the inset is read once; later changes to account settings are not seen.
     */
    private val topInset: Int by lazy {
        accountManager.accountSettings.displayCutoutInset
    }

    /**
     * The metric thresholds track the imperial ones at about 1.6 per unit: 2.5 -> 4.0 and 5.0 ->
     * 8.0.
     */
    private val yellowThreshold: Double by lazy {
        if (metricsHelper.isImperial) 2.5 else 4.0
    }

    private val redThreshold: Double by lazy {
        if (metricsHelper.isImperial) 5.0 else 8.0
    }

    /**
     * dp scaled to pixels; at density 3.0 this gives 240 px.
     */
    private val bottomPadding: Double by lazy { 80.0 * pixelDensity }

    private val sidePadding: Double by lazy { 40.0 * pixelDensity }

    private val scaleBarPadding: EdgeInsets by lazy {
        // Mapbox EdgeInsets order is top, left, bottom, right, so this is 16dp top, 8dp left, 32dp
        // bottom and no right inset.
        EdgeInsets(16.0 * pixelDensity, 8.0 * pixelDensity, 32.0 * pixelDensity, 0.0 * pixelDensity)
    }

    private var lastPoiOverlay = AccountSettings.PoiOverlay.NONE

    /**
     * -1.0 means no zoom has been recorded yet, so the first comparison always differs.
     */
    private var lastPoiZoom = -1.0

    private var lastPoiBounds: CoordinateBounds? = null

    private var rideType = RIDE_TYPE_OPTIMIZED
    private var saveMode: RideItActivity.SaveMode = RideItActivity.SaveMode.SAVE_FOR_NOW

    private var ride: Ride? = null
    private var navMode = 0

    private val layoutListener = LocationChooserLayoutChangeListener(this)

    /**
     * Handles the result of the ride screen: result code 1 either switches to tracking/navigation
     * or shows the planned rides, result code 2 means the ride was deleted.
     */
    private val activityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == 1) {
                // Result code 1 acts only for SAVE_FOR_NOW and SAVE_FOR_LATER; any other save mode
                // ignores it.
                if (saveMode == RideItActivity.SaveMode.SAVE_FOR_NOW) {
                    val data = result.data
                    if (data != null) {
                        val i = Intent(this@LocationChooserActivity, MainActivity::class.java)
                        // With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity is brought to
                        // the front and gets this intent through onNewIntent instead of being
                        // recreated.
                        i.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        i.action = this.packageName + ".actionSwitchToTrack"
                        // navMode 0 starts tracking, 1 starts navigation; any other value sends
                        // the intent with only its action set.
                        if (navMode == 0) {
                            i.putExtra("startTracking", 1)
                            // A missing rideId extra falls back to 0.
                            i.putExtra("followRideId", data.getLongExtra("rideId", 0))
                        } else if (navMode == 1) {
                            i.putExtra("startNav", 1)
                            // Route data is handed over through NavigationHelper, not intent
                            // extras, with the binding's route flags read at result time.
                            NavigationHelper.setNavData(
                                wayPoints,
                                navigationRoute,
                                directionsRoute,
                                binding.isTwisty,
                                binding.isAvoidHwy,
                                binding.isAvoidTolls,
                                binding.isAvoidFerries,
                                binding.isMapMatch
                            )
                        }
                        // MainActivity is started only when the result carries data; result code 1
                        // without data does nothing here.
                        startActivity(i)
                    }
                } else if (saveMode == RideItActivity.SaveMode.SAVE_FOR_LATER) {
                    showPlannedRides()
                }
            } else if (result.resultCode == 2) {
                Timber.d("Delete Ride Result")
                // The ride was deleted, so this screen closes.
                finish()
            }
        }

    private val rootView: ViewGroup by lazy { binding.root as ViewGroup }

    companion object {
        const val RIDE_TYPE_OPTIMIZED = "ride_type_optimized"
        const val RIDE_TYPE_TWISTY = "ride_type_twisty"
        const val RIDE_TYPE_CUSTOM = "ride_type_custom"
        const val PARAM_LOCATION = "location"
        const val PARAM_DESTINATION = "destination"
        const val PARAM_RIDE_TYPE = "ride_type"
        /**
         * Same key as PARAM_LOCATION; both are "location".
         */
        const val RESULT_LOCATION = "location"
        const val RESULT_NAME = "name"

        private const val DEFAULT_ZOOM = 15.0

        /**
         * Companion state is shared by every instance and outlives any single activity.
         */
        private var s_wayPoints = mutableListOf<WayPoint>()
        private var s_directionsRoute: DirectionsRoute? = null
        private var s_navigationRoute: NavigationRoute? = null
        /**
         * Held weakly so this static field does not keep the helper alive.
         */
        private var butlerLayersHelperReference: WeakReference<ButlerLayersHelper>? = null
    }

}
