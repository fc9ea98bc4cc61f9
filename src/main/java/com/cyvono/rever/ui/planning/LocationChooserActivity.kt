/*
 * Lets a rider build a route from waypoints, each picked by search, by the map centre or from the
 * current location, then asks NavigationHelper for a route, draws it and hands it on to the
 * tracking, navigation or save screens. onCreate reads the intent extras, initMap creates the map
 * helpers and loads the style, and initViews wires every control. The shared state is the
 * wayPoints list, lastLocationRequestIndex (the slot the next chosen point fills) and the route
 * fields, which at most one route fills at a time. The binding flags (isSelecting, hasRoute,
 * isMapMatch, isMultiStep and others) decide which panels show. Companion fields keep a snapshot
 * of the plan for other screens.
 */
package com.cyvono.rever.ui.planning

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import androidx.viewpager.widget.PagerAdapter
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.adapter.DestinationsRVAdapter
import com.cyvono.rever.adapter.PlannerEditableWayPointRVAdapter
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.constants.ResultCodes
import com.cyvono.rever.data.model.AccountSettings
import com.cyvono.rever.data.model.LatLng
import com.cyvono.rever.data.model.Ride
import com.cyvono.rever.data.model.WayPoint
import com.cyvono.rever.databinding.ActivityLocationChooserBinding
import com.cyvono.rever.manager.AccountManager
import com.cyvono.rever.manager.AnswersManager
import com.cyvono.rever.manager.ButlerLayersHelper
import com.cyvono.rever.manager.DrawingPathHelper
import com.cyvono.rever.manager.MapAnnotationHelper
import com.cyvono.rever.manager.NavigationHelper
import com.cyvono.rever.manager.POIMarkersHelper
import com.cyvono.rever.manager.ReverLocationManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.ui.gpx.ImportGPXActivity
import com.cyvono.rever.ui.main.MainActivity
import com.cyvono.rever.ui.ride_it.RideItActivity
import com.cyvono.rever.ui.save_ride.SaveRideActivity
import com.cyvono.rever.utils.CoordinateUtils
import com.cyvono.rever.utils.EmptyUtils
import com.cyvono.rever.utils.ErrorUtils
import com.cyvono.rever.utils.MapUtils
import com.cyvono.rever.utils.MetricsHelper
import com.cyvono.rever.utils.ViewUtils
import com.google.android.material.transition.MaterialContainerTransform
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.android.gestures.StandardScaleGestureDetector
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.api.geocoding.v5.models.GeocodingResponse
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.animation.MapAnimationOptions.Companion.mapAnimationOptions
import com.mapbox.maps.plugin.animation.easeTo
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.attribution.attribution
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.OnScaleListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.addOnScaleListener
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.scalebar.scalebar
import com.mapbox.maps.toCameraOptions
import com.mapbox.navigation.base.route.NavigationRoute
import com.mapbox.navigation.base.utils.DecodeUtils
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Implements the stops adapter's Listener, so clicks, deletions and drag starts in the multi-stop
 * list come back to this activity.
 */
class LocationChooserActivity : ReverActivity(), PlannerEditableWayPointRVAdapter.Listener {

    /**
     * Besides holding the views, the binding's boolean flags are the screen's mode state, and many
     * methods read them as well as set them.
     */
    lateinit var binding: ActivityLocationChooserBinding

    /**
     * Ordered plan: index 0 is the start and index 1 the end in the two-field view.
     * onStartClicked, onSaveClicked and onAddStopClicked store this same list object in
     * s_wayPoints, so later in-place edits show through the companion getter until either
     * reference is reassigned.
     */
    private var wayPoints = mutableListOf<WayPoint>()

    /**
     * Holds at most one geocoding request at a time; search and selectLocation cancel the old call
     * before building a new one, and onDestroy cancels whatever is left.
     */
    private var mapboxGeocoding: MapboxGeocoding? = null

    private var destinationsRVAdapter: DestinationsRVAdapter? = null
    private lateinit var plannerEditableWayPointRVAdapter: PlannerEditableWayPointRVAdapter

    /**
     * Forward and back transitions built by showSearch: first is played when search opens, second
     * when hideSearch closes it. If building them throws, the field stays as before and search
     * opens without animation.
     */
    private var containerTransforms: Pair<MaterialContainerTransform, MaterialContainerTransform>? = null
    /**
     * Set when the user closes the FAQ, so a red leg length does not reopen it; a green or yellow
     * reading clears it again.
     */
    private var hideFaq = false
    /**
     * True after the last route request failed; onWayPointDeleted uses it to spot removal of a
     * map-match point whose leg failed.
     */
    private var failed = false
    /**
     * showLoading replaces this timer and hideLoading cancels it and sets it to null; the spinner
     * appears only when loading lasts past 3 seconds.
     */
    private var loadingTimer: Timer? = Timer()
    private var loadingCanceled = false
    /**
     * Id of the ride being edited; -2 means the waypoints come from the GPX import instead of a
     * stored ride.
     */
    private var rideId = 0L
    /**
     * Pixel height of the top panel, updated on layout changes and added into the top camera
     * padding.
     */
    private var topHeight = 0
    /**
     * Slot in wayPoints that the next chosen point fills: a value equal to the list size appends,
     * a smaller value replaces that waypoint, and -1 makes plotPoint ignore the point.
     */
    private var lastLocationRequestIndex = -1

    /**
     * showNavigationRoute and showDirectionsRoute each clear the other field, so at most one of
     * these two is non-null.
     */
    private var navigationRoute: NavigationRoute? = null
    private var directionsRoute: DirectionsRoute? = null

    private lateinit var mapboxMap: MapboxMap
    private lateinit var drawingPathHelper: DrawingPathHelper
    private lateinit var annotationHelper: MapAnnotationHelper
    private lateinit var itemTouchHelper: ItemTouchHelper
    private lateinit var poiMarkersManager: POIMarkersHelper
    private lateinit var butlerLayersHelper: ButlerLayersHelper

    /**
     * From the "location" extra, otherwise from the last known location; null when neither is
     * available, which disables the current-location shortcut.
     */
    private var startingPoint: Point? = null
    private var destination: Point? = null
    private var previousFocus: View? = null
    val accountManager: AccountManager = ReverApp.getInstance().accountManager
    private val compositeDisposable = CompositeDisposable()

    private val metricsHelper: MetricsHelper by lazy { MetricsHelper(accountManager.accountSettings.isImperialMetrics) }
    private val pixelDensity by lazy { resources.displayMetrics.density }

    private val topInset: Int by lazy {
        accountManager.accountSettings.displayCutoutInset
    }

    /**
     * Leg-length colour bands in the user's distance unit: metric readings up to 4 are green, up
     * to 8 yellow, beyond red; imperial uses 2.5 and 5.
     */
    private val yellowThreshold: Double by lazy {
        if (metricsHelper.isImperial) 2.5 else 4.0
    }

    private val redThreshold: Double by lazy {
        if (metricsHelper.isImperial) 5.0 else 8.0
    }

    /**
     * 80 dp in pixels; at density 3 this is 240 px, used as bottom padding and added into the top
     * padding.
     */
    private val bottomPadding: Double by lazy { 80.0 * pixelDensity }

    private val sidePadding: Double by lazy { 40.0 * pixelDensity }

    private val scaleBarPadding: EdgeInsets by lazy {
        EdgeInsets(16.0 * pixelDensity, 8.0 * pixelDensity, 32.0 * pixelDensity, 0.0 * pixelDensity)
    }

    /**
     * The overlay, floored zoom and bounds from the last POI load; onMapIdle compares the camera
     * against them to skip reloads.
     */
    private var lastPoiOverlay = AccountSettings.PoiOverlay.NONE

    private var lastPoiZoom = -1.0

    private var lastPoiBounds: CoordinateBounds? = null

    private var rideType = RIDE_TYPE_OPTIMIZED
    private var saveMode: RideItActivity.SaveMode = RideItActivity.SaveMode.SAVE_FOR_NOW

    private var ride: Ride? = null
    /**
     * 0 starts tracking along the plan, 1 starts turn-by-turn; read by startRide and onRideResult.
     */
    private var navMode = 0

    /**
     * Kept in a field so onDestroy removes the same listener instance it added.
     */
    private val layoutListener = LocationChooserLayoutChangeListener(this)

    /**
     * Handles the result of the ride screen: result code 1 either switches to tracking/navigation
     * or shows the planned rides, result code 2 means the ride was deleted.
     */
    private val activityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            LocationChooserActivityResultHandler(this) as ActivityResultCallback<ActivityResult>
        )

    private val rootView: ViewGroup by lazy { binding.root as ViewGroup }

    /**
     * Reads the ride type and avoid options from the binding. Both success callbacks clear the
     * failed flag, draw the route and hide loading; on failure the route is dropped and the screen
     * returns to selecting before handleFail picks the follow-up.
     */
    private fun calculateRoute() {
        showLoading()
        NavigationHelper.getRoute(false, wayPoints, object : NavigationHelper.RouteListener {
            override fun onRouteReceived(wayPoints: MutableList<WayPoint>, route: NavigationRoute) {
                setFailed(false)
                showNavigationRoute(route)
                hideLoading()
            }

            override fun onRouteReceived(wayPoints: MutableList<WayPoint>, route: DirectionsRoute) {
                setFailed(false)
                showDirectionsRoute(route)
                hideLoading()
            }

            override fun onRouteFailed(error: String?) {
                setFailed(true)
                hideLoading()
                binding.hasRoute = false
                binding.isSelecting = true
                handleFail(error)
            }
        }, binding.isTwisty, binding.isAvoidHwy, binding.isAvoidTolls, binding.isAvoidFerries, binding.isMapMatch)
    }

    /**
     * Both subscribeOn and observeOn are the main thread, so the load and its completion handler
     * run there. The disposable is kept so onDestroy can dispose it; on error the loading flag is
     * cleared and the error logged.
     */
    private fun fetchRide() {
        compositeDisposable.add(
            Completable.fromAction(LocationChooserLoadRideAction(this))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(LocationChooserRideLoadedAction(this), LocationChooserRideLoadErrorConsumer { throwable: Any? ->
                    binding.isLoading = false
                    Timber.e(throwable as Throwable?, "Error getting ride data.")
                })
        )
    }

    // Loads the ride's waypoints, from the GPX import or the saved ride.
    private fun loadRide() {
        // For a stored ride, its waypoints and settings are taken only when the ride exists and
        // belongs to the signed-in rider; otherwise wayPoints stays as it was.
        if (rideId == -2L) {
            // From GPX Import
            wayPoints = ImportGPXActivity.getWayPoints()
        } else {
            ride = Ride.getById(rideId)
            val ride = ride
            if (ride != null && ride.riderId.toLong() == accountManager.myId) {
                wayPoints = ride.wayPoints
                setRideDetails(ride)
            }
        }
    }

    private fun onRideLoaded() {
        // Fewer than three waypoints fit the start and end fields; three or more need the list,
        // shown without the trailing blank row because the plan is complete.
        if (wayPoints.size < 3) {
            binding.isMultiStep = false
        } else {
            binding.isMultiStep = true
            plannerEditableWayPointRVAdapter.showBlankWaypoint = false
        }
        refreshRouteView()
        calculateRoute()
    }

    // Route calculation has failed, determine the next steps
    private fun handleFail(error: String?) {
        // Outside map-match mode a failure only shows the error; the map-match path below reopens
        // the slot that was being chosen.
        if (!binding.isMapMatch) {
            showErrorMessage(error)
            return
        }
        // With more than two points the blank row is hidden so the list shows just the existing
        // waypoints.
        if (wayPoints.size > 2) {
            plannerEditableWayPointRVAdapter.showBlankWaypoint = false
        }
        refreshRouteView()
        currentFocus?.clearFocus()
        // The list refocuses the slot last asked for while the camera centres on the last
        // waypoint, where the failing leg begins.
        plannerEditableWayPointRVAdapter.requestFocus(lastLocationRequestIndex)
        setLocationIndex(wayPoints.lastIndex)
        // This error code gets a dialog with a learn-more button; other errors get a snackbar.
        if (error == "missing_legs") {
            ReverDialog.showAlertDialog(
                this,
                getString(R.string.route_error_title),
                getString(R.string.route_error_body),
                getString(R.string.ok),
                getString(R.string.learn_more),
                LocationChooserDialogCancelListener(),
                LocationChooserDialogClickListener(this),
                true
            )
        } else {
            showErrorMessage(error)
        }
    }

    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var view: View? = currentFocus
        // Fall back to a new view when nothing has focus
        if (view == null) {
            view = View(this)
        }
        view.clearFocus()
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * The cancel flag is set first so a timer task that fires now does not turn the spinner on;
     * the timer is dropped so the next showLoading creates a fresh one.
     */
    private fun hideLoading() {
        loadingCanceled = true
        loadingTimer?.apply {
            cancel()
            loadingTimer = null
        }
        binding.isLoading = false
    }

    /**
     * Puts the checkboxes back to the applied values in the binding, discarding unapplied changes,
     * before the panel closes.
     */
    private fun hideOptions() {
        binding.checkboxHighways.isChecked = binding.isAvoidHwy
        binding.checkboxTolls.isChecked = binding.isAvoidTolls
        binding.checkboxFerries.isChecked = binding.isAvoidFerries
        binding.showOptions = false
    }

    /**
     * Clearing the search text fires the TextWatcher, which cancels the pending geocode and hides
     * the results. Focus returns to the field that opened search, and the screen goes back to
     * selecting.
     */
    private fun hideSearch() {
        containerTransforms?.let { transitions ->
            try {
                TransitionManager.beginDelayedTransition(rootView, transitions.second)
            } catch (e: Exception) {
                Timber.e(e, "Material Transition Back Error, start view: ${transitions.second.startView?.id}, end view: ${transitions.second.endView?.id}")
            }
        }
        binding.isSearching = false
        hideKeyboard()
        binding.etSearch.setText("")
        previousFocus?.let {
            Timber.d("Hide Search - re-setting previous focus")
            binding.isSelecting = true
            it.requestFocus()
        }
    }

    /**
     * The camera jumps to the starting point at zoom 15 before the style loads, and is set again
     * with an animation once it has loaded. The path and annotation helpers are created here
     * because route drawing and camera moves elsewhere rely on them.
     */
    private fun initMap() {
        mapboxMap = binding.mapView.getMapboxMap()
        startingPoint?.let {
            Timber.d("MAP TEST: starting point setCamera")
            var screen = mapboxMap.pixelForCoordinate(it)
            var cameraOptions = mapboxMap.cameraState.toCameraOptions()
                .toBuilder()
                .center(it)
                .padding(getCameraPadding())
                .anchor(screen)
                .zoom(15.0)
                .build()
            mapboxMap.setCamera(cameraOptions)
        }
        drawingPathHelper = DrawingPathHelper(mapboxMap)
        annotationHelper = MapAnnotationHelper(binding.mapView)
        mapboxMap.let {
            // The style-loaded listener leads to onMapStyleLoaded, where the layers and gesture
            // listeners are set up.
            MapUtils.loadMapStyle(it, onStyleLoaded = LocationChooserStyleLoadedListener(this))
        }
    }

    // The style is loaded: map ornaments, Butler and POI layers, and the camera moves.
    private fun onMapStyleLoaded() {
        Timber.d("Map Style Loaded")
        binding.mapView.location.enabled = true
        binding.mapView.location.pulsingEnabled = true
        binding.mapView.compass.enabled = false
        // Margins are given in pixels: at density 2 the scale bar sits 128 px above the bottom
        // edge.
        binding.mapView.scalebar.updateSettings {
            enabled = true
            position = Gravity.BOTTOM or Gravity.END
            marginBottom = 64 * this@LocationChooserActivity.resources.displayMetrics.density
            marginRight = 12 * this@LocationChooserActivity.resources.displayMetrics.density
        }
        binding.mapView.attribution.updateSettings {
            position = GravityCompat.START or Gravity.BOTTOM
            marginLeft = 12 * this@LocationChooserActivity.resources.displayMetrics.density
            marginBottom = 76 * this@LocationChooserActivity.resources.displayMetrics.density
        }

        // Reuse the layers of a previous helper if one is still alive
        val layer = butlerLayersHelperReference?.get()
        // A helper passed in through one of the intent factories is stopped and handed to the new
        // helper; without one a fresh helper is built.
        butlerLayersHelper = if (layer != null) {
            layer.stopLoadingLayers()
            ButlerLayersHelper(mapboxMap, this@LocationChooserActivity, layer)
        } else {
            ButlerLayersHelper(mapboxMap, this@LocationChooserActivity)
        }
        poiMarkersManager = POIMarkersHelper(this@LocationChooserActivity, mapboxMap)
        showButlerLayer()
        showPoiLayer()

        val moveSubject = BehaviorSubject.create<Any>()
        // Every move step pushes an event; returning false leaves the gesture to the map.
        mapboxMap.addOnMoveListener(object : OnMoveListener {
            override fun onMove(detector: MoveGestureDetector): Boolean {
                moveSubject.onNext(Any())
                return false
            }

            override fun onMoveBegin(detector: MoveGestureDetector) {

            }

            override fun onMoveEnd(detector: MoveGestureDetector) {

            }
        })
        // throttleLatest with emitLast true reloads POIs at most once per 3 seconds while panning
        // and once more for the final position after the pan stops.
        compositeDisposable.add(moveSubject.throttleLatest(3, TimeUnit.SECONDS, true)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LocationChooserPoiReloadConsumer { _: Any? -> showPoiLayer() })
        )

        // Scale events are only logged here.
        mapboxMap.addOnScaleListener(object : OnScaleListener {
            override fun onScale(detector: StandardScaleGestureDetector) {
                Timber.d("onScale: ${detector.scaleFactor}")
            }

            override fun onScaleBegin(detector: StandardScaleGestureDetector) {
                Timber.d("onScaleBegin: ${detector.scaleFactor}")
            }

            override fun onScaleEnd(detector: StandardScaleGestureDetector) {
                Timber.d("onScaleEnd: ${detector.scaleFactor}")
            }
        })

        // Repeats the first camera setting with a fly animation now that the style and padding are
        // in place.
        startingPoint?.let {
            Timber.d("MAP TEST2: starting point setCamera")
            var screen = mapboxMap.pixelForCoordinate(it)
            var cameraOptions = mapboxMap.cameraState.toCameraOptions()
                .toBuilder()
                .center(it)
                .padding(getCameraPadding())
                .anchor(screen)
                .zoom(15.0)
                .build()
            mapboxMap.flyTo(cameraOptions)
        }
    }

    // The color state list is stored as a drawable resource.
    @SuppressLint("ResourceType", "ClickableViewAccessibility")
    private fun initViews() {
        binding.ivBack.setOnClickListener(LocationChooserBackClickListener(this))
        binding.buttonCancel.setOnClickListener(LocationChooserCancelClickListener(this))
        binding.buttonSelect.setOnClickListener(LocationChooserResetClickListener(this))
        binding.buttonSave.setOnClickListener(LocationChooserSaveClickListener(this))
        binding.buttonStart.setOnClickListener(LocationChooserStartClickListener(this))
        binding.buttonFollowLine.setOnClickListener(LocationChooserFollowLineClickListener(this))
        binding.buttonTurnByTurn.setOnClickListener(LocationChooserTurnByTurnClickListener(this))
        binding.ivScrim.setOnClickListener(LocationChooserStopStartingClickListener(this))
        binding.buttonChooseOnMap.setOnClickListener(LocationChooserSearchHideClickListener(this))
        binding.buttonCurrentLocation.setOnClickListener(LocationChooserCurrentLocationClickListener(this))
        binding.ivOptions.setOnClickListener(LocationChooserOptionsToggleClickListener(this))
        // Only one road class can be avoided at a time: checking one clears the other two.
        binding.checkboxHighways.setOnClickListener(LocationChooserTollsFerriesClearClickListener(this))
        binding.checkboxTolls.setOnClickListener(LocationChooserHighwaysFerriesClearClickListener(this))
        binding.checkboxFerries.setOnClickListener(LocationChooserHighwaysTollsClearClickListener(this))
        binding.tvOptionsCancel.setOnClickListener(LocationChooserClickListener(this))
        binding.tvOptionsOk.setOnClickListener(LocationChooserApplyOptionsClickListener(this))
        binding.ivReverse.setOnClickListener(LocationChooserReverseWayPointsClickListener(this))
        binding.ivCenter.setOnClickListener(LocationChooserMapFocusClickListener(this))
        binding.ivLocationSelector.setOnLongClickListener(LocationChooserLongClickListener(this))
        binding.ivCloseTips.setOnClickListener(LocationChooserTipsDismissClickListener(this))
        binding.ivCloseFaq.setOnClickListener(LocationChooserFaqDismissClickListener(this))

        // Both lists use the layout manager that catches index errors during layout.
        binding.rvDestinations.layoutManager = SafeLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        destinationsRVAdapter = DestinationsRVAdapter()
        binding.rvDestinations.adapter = destinationsRVAdapter
        destinationsRVAdapter?.also {
            // Destination taps from the results list go to onDestinationClicked; the subscription
            // is disposed in onDestroy.
            compositeDisposable.add(it.getDestinationClickObservable().subscribe(LocationChooserDestinationClickConsumer { feature: Any? ->
                onDestinationClicked(feature as CarmenFeature)
            }))
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            // An empty query cancels any pending geocode and hides the results; each non-empty
            // change starts a new search, which replaces the previous request.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val query = charSequence.toString()
                if (query.isNullOrEmpty()) {
                    mapboxGeocoding?.cancelCall()
                    mapboxGeocoding = null

                    destinationsRVAdapter?.clear()
                    binding.tvSearchResults.visibility = View.GONE
                    binding.rvDestinations.visibility = View.GONE
                    return
                }

                search(query)
            }

        })
        binding.rvStops.layoutManager = SafeLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        plannerEditableWayPointRVAdapter = PlannerEditableWayPointRVAdapter(this, this)
        binding.rvStops.adapter = plannerEditableWayPointRVAdapter
        // Long-press drag is off, so drags start only through onWayPointStartDrag. onMove shifts
        // rows in the adapter at each step, and clearView applies the whole move to wayPoints
        // once. Example: dragging A from row 0 past B and C gives onMove(0,1) and onMove(1,2), so
        // dragFrom 0 and dragTo 2, and [A,B,C] becomes [B,C,A].
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

            var dragFrom = -1
            var dragTo = -1

            override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Positions at or past wayPoints.size, such as the blank row, cannot take part in
                // a drop.
                return current.bindingAdapterPosition < wayPoints.size && target.bindingAdapterPosition < wayPoints.size
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)

                // A drag dropped where it started, or one that never moved, changes nothing and
                // asks for no new route.
                if (dragFrom != -1 && dragTo != -1 && dragFrom != dragTo) {
                    wayPoints.removeAt(dragFrom).apply {
                        wayPoints.add(dragTo, this)
                    }
                    updateRoute()
                    calculateRoute()
                }

                // Reset so the next drag records its own first position.
                dragTo = -1
                dragFrom = -1
            }

            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                if (dragFrom < 0)
                    dragFrom = from
                dragTo = to
                plannerEditableWayPointRVAdapter.onWayPointMoved(from, to)
                return true
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        })
        itemTouchHelper.attachToRecyclerView(binding.rvStops)

        binding.tvStart.setOnClickListener(LocationChooserSearchFocusClickListener(this))
        binding.tvStart.onFocusChangeListener = LocationChooserFocusChangeListener(this)
        binding.tvEnd.setOnClickListener(LocationChooserDestinationSearchClickListener(this))
        binding.tvEnd.onFocusChangeListener = LocationChooserSecondStopFocusChangeListener(this)

        binding.ivAddStop.setOnClickListener(LocationChooserAddStopButtonClickListener(this))
        binding.tvAddStop.setOnClickListener(LocationChooserAddStopClickListener(this))

        // Both add-stop controls share one tint list and start disabled; refreshWayPointsUi
        // enables them once there are two waypoints.
        resources.getColorStateList(R.drawable.selector_enabled_color_state_list, null).also {
            ImageViewCompat.setImageTintList(binding.ivAddStop, it)
            binding.tvAddStop.setTextColor(it)
            binding.tvAddStop.isEnabled = false
            binding.ivAddStop.isEnabled = false
        }

        binding.tvEnd.requestFocus()

        // The limit is larger than the pages, so every tip page stays in place.
        binding.viewPagerTips.offscreenPageLimit = 4
        binding.viewPagerTips.adapter = TipsPagerAdapter()
        binding.indicatorTips.initViewPager(binding.viewPagerTips)
        with(ViewUtils) {
            binding.tvFaq.linkify("Learn more", "http://tutorials.example/app-tutorials/ADVanced-Off-Road-Planner")
            binding.tvAdventureTipFour.linkify("Learn more", "http://tutorials.example/app-tutorials/ADVanced-Off-Road-Planner")
        }
        // The tip quotes the red threshold rounded, such as "8" with the metric unit.
        binding.tvAdventureTipOne.text = String.format(getString(R.string.map_match_tip1), redThreshold.roundToInt().toString(), metricsHelper.getDistanceUnit())
    }

    private fun backClick(v: View) {
        onBackPressed()
    }

    private fun cancelClick(v: View) {
        onCancelClicked()
    }

    private fun resetClick(v: View) {
        resetPoint()
    }

    private fun saveClick(v: View) {
        onSaveClicked()
    }

    private fun startClick(v: View) {
        onStartClicked()
    }

    private fun followLineClick(v: View) {
        onFollowLineClicked()
    }

    private fun turnByTurnClick(v: View) {
        onTurnByTurnClicked()
    }

    /**
     * Closes the follow-line or turn-by-turn choice without starting a ride.
     */
    private fun stopStartingClick(v: View) {
        binding.isStarting = false
    }

    private fun searchHideClick(v: View) {
        hideSearch()
    }

    /**
     * Plots the starting point into the slot being chosen; without a known location a snackbar
     * explains instead.
     */
    private fun currentLocationClick(v: View) {
        hideSearch()
        startingPoint?.let {
            plotPoint(it, getString(R.string.current_location))
        } ?: showErrorMessage(getString(R.string.location_unavailable))
    }

    private fun optionsToggleClick(v: View) {
        with(binding) {
            // Closing goes through hideOptions, so unapplied checkbox changes are dropped.
            if (showOptions==true) hideOptions() else showOptions = true
        }
    }

    private fun tollsFerriesClearClick(v: View) {
        binding.checkboxTolls.isChecked = false
        binding.checkboxFerries.isChecked = false
    }

    private fun highwaysFerriesClearClick(v: View) {
        binding.checkboxHighways.isChecked = false
        binding.checkboxFerries.isChecked = false
    }

    private fun highwaysTollsClearClick(v: View) {
        binding.checkboxHighways.isChecked = false
        binding.checkboxTolls.isChecked = false
    }

    private fun hideOptionsClick(v: View) {
        hideOptions()
    }

    /**
     * Copies each checkbox into the binding and the saved account settings, then saves. A route is
     * recalculated only if one is currently shown.
     */
    private fun applyOptionsClick(v: View) {
        with(binding) {
            val avoidHighways = checkboxHighways.isChecked
            isAvoidHwy = avoidHighways
            accountManager.accountSettings.isAvoidHighwaysEnabled = avoidHighways
            val avoidTolls = checkboxTolls.isChecked
            isAvoidTolls = avoidTolls
            accountManager.accountSettings.isAvoidTollsEnabled = avoidTolls
            val avoidFerries = checkboxFerries.isChecked
            isAvoidFerries = avoidFerries
            accountManager.accountSettings.isAvoidFerriesEnabled = avoidFerries
            accountManager.saveSettings()
            if (hasRoute==true) {
                calculateRoute()
            }
            showOptions = false
        }
    }

    private fun reverseWayPointsClick(v: View) {
        // Reverses in place, so the start becomes the end, and then redraws the list and requests
        // a new route.
        wayPoints.reverse()
        updateRoute()
        calculateRoute()
    }

    /**
     * Without a route the camera eases to the user's location at zoom 15 over 500 ms. With a route
     * the whole path is fitted, and the leg tip and guides are refreshed 501 ms later.
     */
    private fun mapFocusClick(v: View) {
        if (directionsRoute == null && navigationRoute == null) {
            startingPoint?.let {
                val screenPos = mapboxMap.pixelForCoordinate(it)
                val cameraPosition = mapboxMap.cameraState.toCameraOptions().toBuilder()
                    .center(it)
                    .anchor(screenPos)
                    .padding(getCameraPadding())
                    .zoom(15.0)
                    .build()
                mapboxMap.easeTo(cameraPosition, mapAnimationOptions {
                    duration(500)
                })
            }
        } else {
            getCameraPadding()
            drawingPathHelper.centerFollowPathOnMap(true, getCameraPadding())
            binding.tvLegLength.postDelayed(LocationChooserRefreshRunnable(this), 501)
        }
    }

    private fun mapFocusDelayed() {
        setWaypointDistanceTip()
        setRadiusGuideline()
    }

    /**
     * A first tap focuses the field; a tap on a field that already has focus opens search.
     */
    private fun searchFocusClick(target: View) {
        if (target.isFocused) {
            showSearch(target)
        } else {
            target.requestFocus()
        }
    }

    /**
     * The start field taking focus points the next chosen point at slot 0, replacing the start.
     */
    private fun firstStopFocusChange(f: View, focus: Boolean) {
        if (focus) {
            binding.isSelecting = true
            setLocationIndex(0)
        }
    }

    private fun destinationSearchClick(target: View) {
        if (target.isFocused) {
            showSearch(target)
        } else {
            target.requestFocus()
        }
    }

    /**
     * The end field taking focus points the next chosen point at slot 1.
     */
    private fun secondStopFocusChange(f: View, focus: Boolean) {
        if (focus) {
            binding.isSelecting = true
            setLocationIndex(1)
        }
    }

    private fun addStopButtonClick(v: View) {
        onAddStopClicked()
    }

    private fun addStopClick(v: View) {
        onAddStopClicked()
    }

    /**
     * Clears the first-adventure flag so plotPoint no longer opens the tips on a first map-match
     * leg.
     */
    private fun tipsDismissClick(v: View) {
        binding.showTips = false
        if (accountManager.firstAdventureRide) {
            accountManager.firstAdventureRide = false
        }
    }

    private fun faqDismissClick(v: View) {
        binding.showFaq = false
        hideFaq = true
    }

    /**
     * A null flag counts as off, so the first long press shows the guides; returning true consumes
     * the long press.
     */
    private fun guidesToggleClick(v: View): Boolean {
        binding.showGuides = binding.showGuides!=true
        setRadiusGuideline()
        return true
    }

    /**
     * Guards camera work triggered by layout changes before the map and style are usable.
     */
    internal fun isMapReady() = mapboxMap.isValid() && mapboxMap.getStyle()?.isValid()==true && mapboxMap.getStyle()?.isStyleLoaded()==true

    // Keeps the camera padding in step with the height of the top panel
    private fun topPanelLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // The height is stored even while the map is not ready, so later padding uses the current
        // value.
        topHeight = binding.topPanel.height
        if (isMapReady()) {
            val cameraPosition = mapboxMap.cameraState.toCameraOptions().toBuilder()
                .padding(getCameraPadding())
                .build()
            mapboxMap.flyTo(cameraPosition)
        }
    }

    private fun onDestinationClicked(carmenFeature: CarmenFeature) {
        hideSearch()
        // Features without a centre are ignored: search closes but nothing is plotted.
        carmenFeature.center()?.let { point ->
            binding.hideHint = true
            plotPoint(point, carmenFeature.text())
        }
    }

    /**
     * Hands the plan to the companion snapshot first. Map-match plans start follow-line tracking
     * at once; other plans show the choice between follow-line and turn-by-turn.
     */
    private fun onStartClicked() {
        s_wayPoints = wayPoints
        s_navigationRoute = navigationRoute
        s_directionsRoute = directionsRoute
        saveMode = RideItActivity.SaveMode.SAVE_FOR_NOW
        if (binding.isMapMatch) {
            navMode = 0
            startRide()
        } else {
            binding.isStarting = true
        }
    }

    private fun onAddStopClicked() {
        // Riders without premium stop at three waypoints and get the upgrade dialog instead of a
        // new stop.
        if (!ReverApp.getInstance().accountManager.isPremium && wayPoints.size >= 3) {
            ReverDialog.showPremiumDialog(
                this,
                getString(R.string.nav_prompt_non_premium_waypoint_count_hit_msg)
            )
            return
        }
        // The slot equal to the list size means the next chosen point is appended as a new stop.
        lastLocationRequestIndex = wayPoints.size
        // With a route and two or more points the snapshot is kept up to date; otherwise the
        // companion state is emptied.
        if (navigationRoute != null && wayPoints.size > 1) {
            s_wayPoints = wayPoints
            s_navigationRoute = navigationRoute
        } else if (directionsRoute != null && wayPoints.size > 1) {
            s_wayPoints = wayPoints
            s_directionsRoute = directionsRoute
        } else {
            clearData()
        }
        plannerEditableWayPointRVAdapter.requestFocus = true
        plannerEditableWayPointRVAdapter.showBlankWaypoint = true
        binding.isMultiStep = true
        binding.isSelecting = true
        refreshWayPointsUi()
        // Assumes at least one waypoint; the camera centres on the last one, where the new leg
        // starts.
        val point = wayPoints.last().toPoint()
        drawingPathHelper.centerPathPointOnMap(point, true, getCameraPadding())
        // In map-match mode the leg tip and radius guides refresh 501 ms later, after the camera
        // has moved.
        if (binding.isMapMatch) {
            binding.tvLegLength.postDelayed(LocationChooserAddStopGuidesRunnable(this), 501L)
        }
    }

    /**
     * Save-for-later makes onRideResult open the planned rides list. The rider's own ride that
     * already has a remote id opens the edit flow; anything else is saved as a new planned ride.
     */
    private fun onSaveClicked() {
        s_wayPoints = wayPoints
        s_navigationRoute = navigationRoute
        s_directionsRoute = directionsRoute
        saveMode = RideItActivity.SaveMode.SAVE_FOR_LATER
        ride?.let {
            if (it.riderId.toLong() == ReverApp.getInstance().accountManager.myId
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
        // Turn-by-turn starts only if validate lets it through.
        navMode = 1
        validate()
    }

    private fun onFollowLineClicked() {
        navMode = 0
        startRide()
    }

    /**
     * Leaves selecting mode. With more than two points the list stays without its blank row; with
     * two or fewer the start and end fields return. A shown route is fitted back on the map.
     */
    private fun onCancelClicked() {
        binding.isSelecting = false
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

    /**
     * Reloads the Butler layers on idle. For the overlays handled below, POIs reload when either
     * corner of the view leaves the last loaded bounds, or when the floored zoom changes; zooming
     * from 12.2 to 12.8 keeps the same floor and loads nothing, while 13.1 reloads.
     */
    fun onMapIdle() {
        showButlerLayer()
        // Only these overlay types reload POIs when the camera leaves the last loaded bounds or zoom level
        when (lastPoiOverlay.ordinal) {
            2, 3, 4, 5, 6 ->
                mapboxMap.cameraState.let {
                    val zoom = floor(it.zoom)
                    val bounds = mapboxMap.coordinateBoundsForCamera(it.toCameraOptions())
                    val northEast = bounds.northeast
                    val southWest = bounds.southwest
                    if (lastPoiBounds == null || !CoordinateUtils.contains(
                            lastPoiBounds!!,
                            northEast
                        )
                        || !CoordinateUtils.contains(lastPoiBounds!!, southWest)
                    ) {
                        showPoiLayer()
                        return
                    }
                    if (lastPoiZoom != zoom) {
                        // At or below zoom 3 the last load already used the wide bounds, so zoom
                        // steps inside that range skip the reload.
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

    /**
     * Replaces the waypoint at the requested slot, or appends when the slot equals the size; the
     * insert index is clamped to the size. Example: [A,B] with slot 2 becomes [A,B,P]; slot 0
     * turns A into P. A negative slot ignores the point.
     */
    private fun plotPoint(point: Point, name: String?) {
        Timber.d("plot point")
        if (lastLocationRequestIndex >= 0) {
            if (lastLocationRequestIndex < wayPoints.size) {
                wayPoints.removeAt(lastLocationRequestIndex)
            }
            wayPoints.add(
                wayPoints.size.coerceAtMost(lastLocationRequestIndex),
                WayPoint(null, point.latitude(), point.longitude(), name)
            )
            // Map-match mode keeps a blank row so the next stop can be chosen right away.
            plannerEditableWayPointRVAdapter.showBlankWaypoint = binding.isMapMatch
            // A first point chosen from the start field moves on to the end field; in map-match
            // mode a second or later point opens the next stop at once.
            refreshWayPointsUi(wayPoints.size == 1 && binding.tvStart.hasFocus(), wayPoints.size > 1 && binding.isMapMatch)
            if (wayPoints.size > 1) {
                // The two-field view leaves selecting once the route has both ends; the list stays
                // in selecting while it has more rows than waypoints, that is while a blank row
                // shows.
                if (!binding.isMultiStep) {
                    binding.isSelecting = false
                } else {
                    binding.isSelecting =
                        binding.rvStops.adapter?.let { wayPoints.size != it.itemCount }
                            ?: true
                }
                calculateRoute()
                // The first map-match leg shows the tips only for a rider still flagged as being
                // on a first adventure ride.
                if (binding.isMapMatch && wayPoints.size == 2) {
                    binding.showTips = accountManager.firstAdventureRide
                }
            }
        }
    }

    /**
     * Fills the start and end fields from indexes 0 and 1 and enables add-stop from two points up.
     * Its addStop path calls onAddStopClicked, which calls back here with the default arguments,
     * so the recursion ends after one step.
     */
    private fun refreshWayPointsUi(moveFocus: Boolean = false, addStop: Boolean = false) {
        if (wayPoints.isNotEmpty()) {
            binding.tvStart.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_almost_black
                )
            )
            binding.tvStart.text = wayPoints[0].title
        }
        if (wayPoints.size > 1) {
            binding.tvEnd.text = wayPoints[1].title
            binding.tvEnd.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_almost_black
                )
            )
            binding.tvAddStop.isEnabled = true
            binding.ivAddStop.isEnabled = true
        } else {
            binding.tvAddStop.isEnabled = false
            binding.ivAddStop.isEnabled = false
        }
        if (moveFocus) {
            binding.tvEnd.callOnClick()
            // moveFocus is only passed when the list has one point, so this marks the start point
            // on the map.
            val point = wayPoints.last()
                .toPoint()
            annotationHelper.drawStartPointAnnotation(point)
            binding.hasStartPoint = true
            setWaypointDistanceTip()
        }
        if (addStop) {
            onAddStopClicked()
        } else {
            // Offers adding a stop in map-match mode once a route is shown and nothing is being
            // selected.
            binding.overrideAddStop =
                binding.isMapMatch && binding.hasRoute && !binding.isSelecting
            if (wayPoints.size < 2) return
            if (binding.isMultiStep) {
                plannerEditableWayPointRVAdapter.wayPoints = wayPoints
            }
        }
    }

    /**
     * Works only in map-match mode with a route and guides on. Dividing 30 and 8000 by the meters
     * per pixel at the camera latitude gives the two circle radii on screen, and the widths are
     * twice that. At 10 m per pixel the radii are 3 and 800 before the dp conversion; a
     * non-positive scale falls back to the raw numbers.
     */
    fun setRadiusGuideline() {
        if (!binding.isMapMatch || !binding.hasRoute || !binding.showGuides) {
            return
        }
        val mapScale = mapboxMap.cameraState.zoom
        Timber.d("onScale - scale: $mapScale")
        val relativeSize = mapboxMap.getMetersPerPixelAtLatitude(mapboxMap.cameraState.center.latitude())
        val radiusMeters30: Double
        val radiusMeters8000: Double
        if (relativeSize > 0) {
            radiusMeters30 = 30.0 / relativeSize
            radiusMeters8000 = 8000.0 / relativeSize
        } else {
            radiusMeters30 = 30.0
            radiusMeters8000 = 8000.0
        }
        binding.run {
            ivLocationRadius.layoutParams = ivLocationRadius.layoutParams.apply {
                width = 2 * ViewUtils.getPixelsFromDp(radiusMeters30.toFloat())
            }
            ivLocationRadius2.layoutParams = ivLocationRadius2.layoutParams.apply {
                width = 2 * ViewUtils.getPixelsFromDp(radiusMeters8000.toFloat())
            }
        }
    }

    private fun setLocationIndex(requestedIndex: Int) {
        lastLocationRequestIndex = requestedIndex
        // The append slot has no waypoint yet, so the camera uses the one before it: with three
        // waypoints a request for 3 centres on index 2.
        val index = if (requestedIndex == wayPoints.size && requestedIndex > 0) requestedIndex - 1 else requestedIndex

        // An empty list, or a slot past the append slot, moves nothing, although the slot is still
        // recorded.
        if (requestedIndex >= 0 && requestedIndex <= wayPoints.size && wayPoints.isNotEmpty()) {
            var point = wayPoints[index].toPoint()
            // snap to the nearest point of the route when it is close enough
            if (navigationRoute != null) {
                val points = DecodeUtils.completeGeometryToPoints(
                    navigationRoute!!.directionsRoute
                )
                if (points != null) {
                    val nearestNeighbor: Point? =
                        CoordinateUtils.getNearestNeighbor(wayPoints[index].toPoint(), points)
                    if (nearestNeighbor != null && CoordinateUtils.distanceTo(nearestNeighbor, point) < 0.1) {
                        point = nearestNeighbor
                    }
                }
            } else  if (directionsRoute != null) {
                val points = DecodeUtils.completeGeometryToPoints(directionsRoute!!)
                if (points != null) {
                    val nearestNeighbor: Point? =
                        CoordinateUtils.getNearestNeighbor(wayPoints[index].toPoint(), points)
                    if (nearestNeighbor != null && CoordinateUtils.distanceTo(
                            nearestNeighbor,
                            point
                        ) < 0.1
                    ) {
                        point = nearestNeighbor
                    }
                }
            }
            drawingPathHelper.centerPathPointOnMap(point, true, getCameraPadding())
            // The leg tip and guides are refreshed 501 ms later, after the camera move.
            binding.tvLegLength.postDelayed(LocationChooserLocationGuidesRunnable(this), 501)
        }
    }

    private fun search(text: String) {
        mapboxGeocoding?.cancelCall()
        mapboxGeocoding = null
        val coordinate: Point?
        // text of the form "lat,lng" is looked up as a coordinate
        val coordinateStuff = text.split(",".toRegex()).toTypedArray()
        coordinate = if (coordinateStuff.size == 2) {
            try {
                Point.fromLngLat(coordinateStuff[1].toDouble(), coordinateStuff[0].toDouble())
            } catch (e: NumberFormatException) {
                null
            }
        } else {
            null
        }
        val builder = MapboxGeocoding.builder()
            .accessToken(getString(R.string.map_box_token))
        if (null != coordinate) {
            builder.query(coordinate)
        } else {
             // Text searches favour places near the camera centre and return at most 10 results.
             builder.query(text)
                .proximity(mapboxMap.cameraState.center)
                .limit(10)
        }

        mapboxGeocoding = builder.build()
        mapboxGeocoding?.enqueueCall(object : Callback<GeocodingResponse> {
            override fun onResponse(
                call: Call<GeocodingResponse>,
                response: Response<GeocodingResponse>
            ) {
                val body = response.body()
                // An empty answer shows the no-results message; failures are only logged and leave
                // the old results in place.
                if (body == null || body.features().size <= 0) {
                    showMessage(R.string.no_results)
                } else {
                    destinationsRVAdapter?.setItems(body.features())
                    binding.run {
                        tvSearchResults.isVisible = true
                        rvDestinations.isVisible = true
                    }
                }
            }

            override fun onFailure(call: Call<GeocodingResponse>, throwable: Throwable) {
                Timber.e(throwable, "Error getting search results.")
            }
        })
    }

    /**
     * Geocodes the point in reverse and plots it under the first result's name, falling back to
     * "lat, lng" text when there is no result or no body. On failure the point is not plotted and
     * an error message is shown.
     */
    private fun selectLocation(b: Point) {
        mapboxGeocoding?.cancelCall()
        mapboxGeocoding = null
        showLoading()
        mapboxGeocoding = MapboxGeocoding.builder()
            .accessToken(getString(R.string.map_box_token))
            .query(b)
            .build()
        mapboxGeocoding?.enqueueCall(object : Callback<GeocodingResponse> {
            override fun onResponse(
                call: Call<GeocodingResponse>,
                response: Response<GeocodingResponse>
            ) {
                hideLoading()
                val body = response.body()
                if (body != null) {
                    val results = body.features()
                    if (results.isNotEmpty()) {
                        plotPoint(b, results.first().text())
                    } else {
                        plotPoint(b, "" + b.latitude() + ", " + b.longitude())
                    }
                } else {
                    plotPoint(b, "" + b.latitude() + ", " + b.longitude())
                }
            }

            override fun onFailure(call: Call<GeocodingResponse>, throwable: Throwable) {
                hideLoading()
                Timber.e(throwable, "Error getting location results.")
                showMessage(ErrorUtils.parseError(throwable))
            }
        })
    }

    /**
     * The avoid options are restored only for optimized rides; twisty and map-match rides leave
     * the current values in place.
     */
    private fun setRideDetails(ride: Ride) {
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
     * Also saves the choice as the account's default ride type. A string matching none of the
     * three constants changes nothing.
     */
    private fun setRideType(rideType: String) {
        when (rideType) {
            "ride_type_optimized" -> {
                binding.isTwisty = false
                binding.isMapMatch = false
                accountManager.accountSettings.isTwistyEnabled = false
                accountManager.accountSettings.isMapMatchEnabled = false
                accountManager.saveSettings()
            }
            "ride_type_twisty" -> {
                binding.isTwisty = true
                binding.isMapMatch = false
                accountManager.accountSettings.isTwistyEnabled = true
                accountManager.accountSettings.isMapMatchEnabled = false
                accountManager.saveSettings()
            }
            "ride_type_custom" -> {
                binding.isMapMatch = true
                binding.isTwisty = false
                accountManager.accountSettings.isMapMatchEnabled = true
                accountManager.accountSettings.isTwistyEnabled = false
                accountManager.saveSettings()
            }
        }
    }

    fun setWaypointDistanceTip() {
        if (binding.isMapMatch && binding.hasStartPoint) {
            // Measures from the waypoint before the slot being chosen to the camera centre; slot 0
            // or an out-of-range slot gives 0, which reads as green.
            val distance = if (lastLocationRequestIndex > 0 && lastLocationRequestIndex <= wayPoints.size)
                CoordinateUtils.distanceTo(
                    wayPoints[lastLocationRequestIndex - 1].toPoint(), mapboxMap.cameraState.center
                )
            else
                0.0
            val rounded = metricsHelper.convertDistanceValue(distance * 1000)
            val text = "${metricsHelper.convertDistance(distance, "km")} ${metricsHelper.distanceUnit}"
            binding.tvLegLength.text = text
            // The bands are checked in order, so a value exactly on the yellow threshold is green
            // and one exactly on the red threshold is yellow.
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
                // A red leg opens the FAQ unless the user closed it during the current red
                // stretch.
                if (!hideFaq) {
                    binding.showFaq = true
                }
            }
            Timber.d("onMoveEnd - distance: $distance, length: $text")
        }
    }

    private fun showButlerLayer() {
        // Nothing loads when the rider has no Butler overlays selected.
        if (!EmptyUtils.isSetEmpty(accountManager.accountSettings.butlerOverlays)) {
            val overlays = accountManager.accountSettings.butlerOverlays
            butlerLayersHelper.startLoadingButlerLayers(overlays)
        }
    }

    /**
     * Map-match routes show distance without duration and are not fitted to the screen, so the
     * camera stays on the point being chosen. The geometry is a polyline at precision 6.
     */
    private fun showDirectionsRoute(directionsRoute: DirectionsRoute) {
        navigationRoute = null
        this.directionsRoute = directionsRoute
        binding.hasRoute = true
        annotationHelper.clearPointAnnotations()
        if (!binding.isSelecting) {
            currentFocus?.clearFocus()
        }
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
            val path = LineString.fromPolyline(it, 6)
            drawingPathHelper.setFollowPath(path.coordinates())
            drawingPathHelper.setWaypoints(wayPoints)
            drawingPathHelper.drawFollowPath()
            if (!binding.isMapMatch) {
                drawingPathHelper.centerFollowPathOnMap(true, getCameraPadding())
            }
        }
        setWaypointDistanceTip()
        setRadiusGuideline()
        failed = false
    }

    private fun showKeyboard() {
        val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etSearch, 0)
    }

    /**
     * The task runs on the timer's thread after 3 seconds and sets the loading flag unless
     * hideLoading came first. The cancel flag is reset after scheduling, which still comes well
     * before the task can fire.
     */
    private fun showLoading() {
        loadingTimer = Timer()
        loadingTimer?.schedule(object : TimerTask() {
            override fun run() {
                if (!loadingCanceled) {
                    binding.isLoading = true
                }
                loadingTimer?.cancel()
            }
        }, 3000)
        loadingCanceled = false
    }

    /**
     * Mirrors showDirectionsRoute for a NavigationRoute: distances and geometry come from its
     * directionsRoute, and the other route field is cleared.
     */
    private fun showNavigationRoute(navigationRoute: NavigationRoute) {
        directionsRoute = null
        this.navigationRoute = navigationRoute
        binding.hasRoute = true
        annotationHelper.clearPointAnnotations()
        if (!binding.isSelecting) {
            currentFocus?.clearFocus()
        }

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
                drawingPathHelper.setFollowPath(it.coordinates())
                drawingPathHelper.setWaypoints(wayPoints)
                drawingPathHelper.drawFollowPath()
                if (!binding.isMapMatch) {
                    drawingPathHelper.centerFollowPathOnMap(true, getCameraPadding())
                }
            }
        }

        setWaypointDistanceTip()
        setRadiusGuideline()
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward with this action instead
     * of stacking a new one; the planner then closes.
     */
    private fun showPlannedRides() {
        Timber.d("Show Planned Rides")
        Intent(this, MainActivity::class.java).also {
            it.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            it.action = "$packageName.actionSwitchToPlannedRides"
            startActivity(it)
        }
        finish()
    }

    private fun showPoiLayer() {
        val cameraBounds =
            mapboxMap.cameraState.toCameraOptions().let { cameraOptions ->
                mapboxMap.coordinateBoundsForCamera(cameraOptions)
            }
        // Floored so onMapIdle compares whole zoom levels.
        lastPoiZoom = floor(mapboxMap.cameraState.zoom)

        // At zoom 3 or below the bounds are built with the infinite flag; closer in, the view is
        // widened by 0.5 through extendBounds so that small pans stay inside and skip a reload.
        lastPoiBounds =
            if (lastPoiZoom <= 3.0) {
                CoordinateBounds(
                    cameraBounds.southwest,
                    cameraBounds.northeast,
                    true,
                )
            } else {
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

    /**
     * Search is off in map-match mode. The focused field is remembered so hideSearch can return to
     * it.
     */
    private fun showSearch(searchBar: View) {
        if (binding.isMapMatch) {
            return
        }

        previousFocus = currentFocus
        try {
            containerTransforms = with(ViewUtils) { searchBar.makeContainerTransforms(binding.etSearch) }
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

    /**
     * Follow-line tracking sends the stored ride's id, or 0 for an unsaved plan; NavigationHelper
     * receives the plan before MainActivity is started.
     */
    private fun startRide() {
        val mainIntent =
            Intent(this, MainActivity::class.java).also {
                it.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                it.action = "$packageName.actionSwitchToTrack"
                val rideId = ride?.id ?: 0L
                // 0: track while following this ride, 1: turn-by-turn navigation
                if (navMode == 0) {
                    it.putExtra("startTracking", 1)
                    it.putExtra("followRideId", rideId)
                } else if (navMode == 1) {
                    it.putExtra("startNav", 1)
                }
            }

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
        // Turn-by-turn needs a NavigationRoute; with only a DirectionsRoute, or none, the tap does
        // nothing.
        navigationRoute ?: return

        AnswersManager.logNavigationTurnByTurn()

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

        // Riders without premium who used the free turn-by-turn get the upgrade dialog; others get
        // the trial prompt, whose listener decides whether to start.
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
                    LocationChooserDialogListener2(this),
                )
            }
            return
        }

        startRide()
    }

    /**
     * Handled in order: close search, close the start choice, leave with fewer than two points,
     * cancel selecting, then confirm leaving a route with two or more points.
     */
    override fun onBackPressed() {
        binding.hideHint = true
        if (binding.isSearching) {
            hideSearch()
        } else if (binding.isStarting) {
            binding.isStarting = false
        } else if (wayPoints.size < 2) {
            super.onBackPressed()
        } else if (binding.isSelecting) {
            onCancelClicked()
        } else if (wayPoints.size > 1) {
            ReverDialog.showConfirmationDialog(
                this,
                getString(R.string.exit_planner_title),
                getString(R.string.exit_planner_msg),
                LocationChooserDialogListener(this)
            )
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("ClickableViewAccessibility", "MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.setLightStatusBar(this)

        val currentLocation =
            ReverLocationManager.getInstance(this@LocationChooserActivity).enhancedLocation
        val intent = intent
        val latLng: LatLng? = if (intent != null && intent.hasExtra("location")) {
            intent.getParcelableExtra("location")
        } else {
            currentLocation?.let { LatLng(it.latitude, it.longitude) }
        }
        startingPoint = latLng?.let { Point.fromLngLat(it.longitude, latLng.latitude) }


        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_location_chooser
        )
        ViewUtils.supportFullscreen(binding)
        binding.topPanel.addOnLayoutChangeListener(layoutListener)
        initMap()
        initViews()
        // Editing a stored ride loads it in the background; a new plan starts by filling slot 0.
        if (intent != null && intent.hasExtra("rideId")) {
            Timber.d("Import Ride")
            rideId = intent.getLongExtra("rideId", 0L)
            binding.isLoading = true
            fetchRide()
        } else {
            lastLocationRequestIndex = 0
            if (intent != null && intent.hasExtra("ride_type")) {
                Timber.d("Set Ride type")
                val rideType = intent.getStringExtra("ride_type") ?: "ride_type_optimized"
                this.rideType = rideType
                setRideType(rideType)
            }

            // Map-match plans start with the start field; other plans with a known location use it
            // as the start and move on to slot 1.
            if (binding.isMapMatch) {
                binding.tvStart.requestFocus()
                plannerEditableWayPointRVAdapter.isMapMatching = true
            } else if (startingPoint != null) {
                wayPoints.add(
                    WayPoint(
                        null,
                        startingPoint!!.latitude(),
                        startingPoint!!.longitude(),
                        getString(R.string.current_location)
                    )
                )
                lastLocationRequestIndex = wayPoints.size

                if (intent != null && intent.hasExtra("destination")) {
                    Timber.d("Route To Destination")
                    val latLng1: LatLng? = intent.getParcelableExtra("destination")
                    destination =
                        latLng1?.let { ltLng -> Point.fromLngLat(ltLng.longitude, ltLng.latitude) }
                    // A destination extra is geocoded in reverse and plotted into slot 1, which
                    // triggers the first route request.
                    destination?.let { point ->
                        selectLocation(point)
                    }
                }
            } else {
                binding.tvStart.requestFocus()
            }
        }
    }

    /**
     * Disposing the subscriptions and cancelling geocoding stops callbacks from reaching the
     * destroyed views.
     */
    override fun onDestroy() {
        binding.topPanel.removeOnLayoutChangeListener(layoutListener)
        compositeDisposable.dispose()
        mapboxGeocoding?.cancelCall()
        mapboxGeocoding = null
        butlerLayersHelperReference?.clear()
        clearData()
        super.onDestroy()
    }

    /**
     * Points the next chosen point at the tapped row; a tap on the row that already has focus
     * opens search.
     */
    override fun onWayPointClicked(position: Int, view: AppCompatTextView) {
        setLocationIndex(position)
        if (view.isFocused) {
            showSearch(view)
        } else {
            view.requestFocus()
            binding.isSelecting = true
        }
    }

    override fun onWayPointDeleted(position: Int) {
        // Positions outside the list are ignored.
        if (position < 0 || position > wayPoints.size - 1) return
        val isLastFailedMapMatch: Boolean =
            binding.isMapMatch && position == wayPoints.size - 1 && failed
        wayPoints.removeAt(position)
        binding.hasStartPoint = wayPoints.isNotEmpty()
        refreshWayPoints(failedMapMatch = isLastFailedMapMatch)
        if (!isLastFailedMapMatch
            && wayPoints.size <= 2
            && !binding.isSelecting
        ) {
            binding.isMultiStep = false
        }
        calculateRoute()
    }

    override fun onWayPointStartDrag(holder: PlannerEditableWayPointRVAdapter.ViewHolder) {
        itemTouchHelper.startDrag(holder)
    }

    fun setFailed(failed: Boolean) {
        this.failed = failed
    }

    fun showErrorMessage(error: String?) {
        ReverDialog.showBasicSnackBar(error, this)
    }

    /**
     * Catches IndexOutOfBoundsException thrown during child layout and logs a warning instead of
     * letting it propagate.
     */
    class SafeLinearLayoutManager constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : LinearLayoutManager(
        context,
        orientation,
        reverseLayout
    ) {
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                Timber.w(e, "IndexOutOfBoundsException in RecyclerView")
            }
        }
    }

    /**
     * The four tip pages already exist in the layout: instantiateItem only finds them inside the
     * pager, and destroyItem leaves them there. Any position other than 0 to 3 finds no view, and
     * the !! then throws.
     */
    class TipsPagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return 4
        }

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            return collection.findViewById<View>(
                when (position) {
                    0 -> R.id.page_one
                    1 -> R.id.page_two
                    2 -> R.id.page_three
                    3 -> R.id.page_four
                    else -> 0
                }
            )!!
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
    }

    /**
     * Example at density 3 with a 300 px panel and an 80 px inset: top is 300 + 80 + 240 = 620,
     * bottom 240, each side 120.
     */
    private fun getCameraPadding(): EdgeInsets {
        val topPadding = (topHeight + topInset + bottomPadding).roundToInt().toDouble()
        return EdgeInsets(topPadding, sidePadding, bottomPadding, sidePadding)
    }

    private fun onRideResult(result: ActivityResult) {
        // Save-for-now starts tracking the ride the save screen returned, or navigation with the
        // plan, and does nothing when no data came back. Save-for-later opens the planned rides
        // list; a delete closes the planner.
        if (result.resultCode == ResultCodes.RESULT_SAVE) {
            if (saveMode == RideItActivity.SaveMode.SAVE_FOR_NOW) {
                val data = result.data
                if (data != null) {
                    val i = Intent(this@LocationChooserActivity, MainActivity::class.java)
                    i.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    i.action = this.packageName + ".actionSwitchToTrack"
                    if (navMode == 0) {
                        i.putExtra("startTracking", 1)
                        i.putExtra("followRideId", data.getLongExtra("rideId", 0))
                    } else if (navMode == 1) {
                        i.putExtra("startNav", 1)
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
                    startActivity(i)
                }
            } else if (saveMode == RideItActivity.SaveMode.SAVE_FOR_LATER) {
                showPlannedRides()
            }
        } else if (result.resultCode == ResultCodes.RESULT_DELETE) {
            Timber.d("Delete Ride Result")
            finish()
        }
    }

    // Shows the waypoints (start, end, stops) as they stand now.
    private fun refreshRouteView() {
        plannerEditableWayPointRVAdapter.wayPoints = wayPoints
        refreshWayPointsUi()
    }

    // After a waypoint was removed; when the failed last leg of a map match was removed, its slot is asked for again.
    private fun refreshWayPoints(failedMapMatch: Boolean) {
        refreshRouteView()
        if (failedMapMatch) {
            plannerEditableWayPointRVAdapter.showBlankWaypoint = true
            setLocationIndex(wayPoints.size)
        }
    }

    // The waypoints changed order: the list shows the new order before the route is asked again.
    private fun updateRoute() {
        refreshRouteView()
    }

    // The point under the map's centre marker becomes the waypoint being chosen.
    private fun resetPoint() {
        if (!isMapReady()) return
        selectLocation(mapboxMap.cameraState.center)
    }

    companion object {
        /**
         * The ride-type strings that setRideType and the intent factories use.
         */
        const val RIDE_TYPE_OPTIMIZED = "ride_type_optimized"
        const val RIDE_TYPE_TWISTY = "ride_type_twisty"
        const val RIDE_TYPE_CUSTOM = "ride_type_custom"
        const val PARAM_LOCATION = "location"
        const val PARAM_DESTINATION = "destination"
        const val PARAM_RIDE_TYPE = "ride_type"
        const val RESULT_LOCATION = "location"
        const val RESULT_NAME = "name"

        private const val DEFAULT_ZOOM = 15.0

        /**
         * Companion state is shared by every instance and outlives any single activity. Other
         * screens read it through the getters below after the activity closes; clearData resets
         * it when the activity is destroyed.
         */
        private var s_wayPoints = mutableListOf<WayPoint>()
        private var s_directionsRoute: DirectionsRoute? = null
        private var s_navigationRoute: NavigationRoute? = null
        /**
         * Held weakly so this static field does not keep the helper or its map alive after the
         * activity is gone. get() may return null at any time.
         */
        private var butlerLayersHelperReference: WeakReference<ButlerLayersHelper>? = null

        /**
         * Leaving without saving clears the companion snapshot and the navigation state before
         * closing.
         */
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

        /**
         * Assigns a new list, so references handed out earlier keep the old contents.
         */
        fun clearData() {
            s_wayPoints = ArrayList()
            s_navigationRoute = null
            s_directionsRoute = null
        }

        val directionsRoute: DirectionsRoute?
            get() {
                Timber.d("Get Directions Route")
                return s_directionsRoute
            }

        @JvmStatic
        val navigationRoute: NavigationRoute?
            get() {
                Timber.d("Get Navigation Route")
                return s_navigationRoute
            }

        /**
         * Returns the live list, which may be the activity's own wayPoints when a snapshot was
         * taken.
         */
        val wayPoints: List<WayPoint>
            get() = s_wayPoints

        fun newAdventureRouteIntent(context: Context?): Intent {
            val intent = Intent(context, LocationChooserActivity::class.java)
            intent.putExtra("ride_type", "ride_type_custom")
            return intent
        }

        @JvmStatic
        fun newEditRideIntent(
            butlerLayersHelper: ButlerLayersHelper?,
            context: Context?,
            rideId: Long
        ): Intent {
            // Kept weakly for the next planner's onMapStyleLoaded; the field is shared, so the
            // latest factory call replaces it.
            butlerLayersHelperReference = WeakReference(butlerLayersHelper)
            val intent = Intent(context, LocationChooserActivity::class.java)
            intent.putExtra("rideId", rideId)
            return intent
        }

        @JvmStatic
        fun newIntent(
            butlerLayersHelper: ButlerLayersHelper?,
            context: Context?,
            latLng: LatLng?
        ): Intent {
            butlerLayersHelperReference = WeakReference(butlerLayersHelper)
            val intent = Intent(context, LocationChooserActivity::class.java)
            if (latLng != null)
                intent.putExtra("location", latLng)
            return intent
        }

        fun newOptimizedRouteIntent(context: Context?): Intent {
            val intent = Intent(context, LocationChooserActivity::class.java)
            intent.putExtra("ride_type", "ride_type_optimized")
            return intent
        }

        fun newRouteToDestinationIntent(
            butlerLayersHelper: ButlerLayersHelper?,
            context: Context?,
            latLng: LatLng?
        ): Intent {
            butlerLayersHelperReference = WeakReference(butlerLayersHelper)
            val intent = Intent(context, LocationChooserActivity::class.java)
            if (latLng != null)
                intent.putExtra("destination", latLng)
            return intent
        }

        fun newTwistyRouteIntent(context: Context?): Intent {
            val intent = Intent(context, LocationChooserActivity::class.java)
            intent.putExtra("ride_type", "ride_type_twisty")
            return intent
        }

        /**
         * These static bridges each forward to a member of the activity, so code outside the class
         * can reach private members through the companion.
         */
        @JvmStatic fun handleActivityResult(activity: LocationChooserActivity, result: ActivityResult) = activity.onRideResult(result)
        @JvmStatic fun handleTopPanelLayoutChange(activity: LocationChooserActivity, view: View, left: Int, top: Int, right: Int, bottom: Int,
                                             oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) =
            activity.topPanelLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
        @JvmStatic fun onInitMap(activity: LocationChooserActivity, style: Style) = activity.onMapStyleLoaded()
        /**
         * Each invoker calls the given function with the value and drops its result.
         */
        @JvmStatic fun invokePoiReloadHandler(handler: Function1<Any?, Any?>, value: Any?) { handler.invoke(value) }
        @JvmStatic fun invokeDestinationClickHandler(handler: Function1<Any?, Any?>, value: Any?) { handler.invoke(value) }
        @JvmStatic fun invokeCallback(handler: Function1<Any?, Any?>, value: Any?) { handler.invoke(value) }
        @JvmStatic fun onFetchRideRun(activity: LocationChooserActivity) = activity.loadRide()
        @JvmStatic fun runFetchRide(activity: LocationChooserActivity) = activity.onRideLoaded()
        @JvmStatic fun onFailDialogOption(dialog: DialogInterface, which: Int) = dialog.dismiss()
        @JvmStatic fun onFailDialogClick(activity: LocationChooserActivity, dialog: DialogInterface, which: Int) {
            ViewUtils.openInBrowser("http://tutorials.example/app-tutorials/ADVanced-Off-Road-Planner", activity)
            dialog.dismiss()
        }
        @JvmStatic fun handleExitPlannerDialogClick(activity: LocationChooserActivity, dialog: DialogInterface, which: Int) =
            backPressedDialogAction(activity, dialog, which)
        /**
         * Marks the free turn-by-turn trial as used and saves it before the ride starts, so the
         * next attempt gets the upgrade dialog.
         */
        @JvmStatic fun bridgeValidate73(activity: LocationChooserActivity, dialog: DialogInterface, which: Int) {
            ReverApp.getInstance().accountManager.accountSettings.setHasUsedFreeTurnByTurn(true)
            ReverApp.getInstance().accountManager.saveSettings()
            activity.startRide()
        }
        /**
         * Refreshes the leg tip and radius guides once the camera has moved.
         */
        @JvmStatic fun bridgeSetLocationIndex(activity: LocationChooserActivity) {
            activity.setWaypointDistanceTip()
            activity.setRadiusGuideline()
        }
        /**
         * Same refresh as bridgeSetLocationIndex.
         */
        @JvmStatic fun bridgeOnAddStopClicked(activity: LocationChooserActivity) {
            activity.setWaypointDistanceTip()
            activity.setRadiusGuideline()
        }
        @JvmStatic fun handleMapFocusDelayed(activity: LocationChooserActivity) = activity.mapFocusDelayed()
        @JvmStatic fun handleBackClick(activity: LocationChooserActivity, view: View) = activity.backClick(view)
        @JvmStatic fun handleCancelClick(activity: LocationChooserActivity, view: View) = activity.cancelClick(view)
        @JvmStatic fun handleResetClick(activity: LocationChooserActivity, view: View) = activity.resetClick(view)
        @JvmStatic fun handleSaveClick(activity: LocationChooserActivity, view: View) = activity.saveClick(view)
        @JvmStatic fun handleStartClick(activity: LocationChooserActivity, view: View) = activity.startClick(view)
        @JvmStatic fun handleFollowLineClick(activity: LocationChooserActivity, view: View) = activity.followLineClick(view)
        @JvmStatic fun handleTurnByTurnClick(activity: LocationChooserActivity, view: View) = activity.turnByTurnClick(view)
        @JvmStatic fun handleStopStartingClick(activity: LocationChooserActivity, view: View) = activity.stopStartingClick(view)
        @JvmStatic fun handleSearchHideClick(activity: LocationChooserActivity, view: View) = activity.searchHideClick(view)
        @JvmStatic fun handleCurrentLocationClick(activity: LocationChooserActivity, view: View) = activity.currentLocationClick(view)
        @JvmStatic fun handleOptionsToggleClick(activity: LocationChooserActivity, view: View) = activity.optionsToggleClick(view)
        @JvmStatic fun handleTollsFerriesClearClick(activity: LocationChooserActivity, view: View) = activity.tollsFerriesClearClick(view)
        @JvmStatic fun handleHighwaysFerriesClearClick(activity: LocationChooserActivity, view: View) = activity.highwaysFerriesClearClick(view)
        @JvmStatic fun handleHighwaysTollsClearClick(activity: LocationChooserActivity, view: View) = activity.highwaysTollsClearClick(view)
        @JvmStatic fun handleViewClick(activity: LocationChooserActivity, view: View) = activity.hideOptionsClick(view)
        @JvmStatic fun onInitClickListener(activity: LocationChooserActivity, view: View) = activity.applyOptionsClick(view)
        @JvmStatic fun onInitViewClick(activity: LocationChooserActivity, view: View) = activity.reverseWayPointsClick(view)
        @JvmStatic fun handleMapFocusClick(activity: LocationChooserActivity, view: View) = activity.mapFocusClick(view)
        @JvmStatic fun handleSearchFocusClick(activity: LocationChooserActivity, view: View) = activity.searchFocusClick(view)
        @JvmStatic fun handleFirstStopFocusChange(activity: LocationChooserActivity, view: View, hasFocus: Boolean) = activity.firstStopFocusChange(view, hasFocus)
        @JvmStatic fun handleDestinationSearchClick(activity: LocationChooserActivity, view: View) = activity.destinationSearchClick(view)
        @JvmStatic fun handleSecondStopFocusChange(activity: LocationChooserActivity, view: View, hasFocus: Boolean) = activity.secondStopFocusChange(view, hasFocus)
        @JvmStatic fun handleAddStopButtonClick(activity: LocationChooserActivity, view: View) = activity.addStopButtonClick(view)
        @JvmStatic fun handleAddStopClick(activity: LocationChooserActivity, view: View) = activity.addStopClick(view)
        @JvmStatic fun handleTipsDismissClick(activity: LocationChooserActivity, view: View) = activity.tipsDismissClick(view)
        @JvmStatic fun handleFaqDismissClick(activity: LocationChooserActivity, view: View) = activity.faqDismissClick(view)
        @JvmStatic fun onInitViewLongClick(activity: LocationChooserActivity, view: View): Boolean = activity.guidesToggleClick(view)
    }

}
