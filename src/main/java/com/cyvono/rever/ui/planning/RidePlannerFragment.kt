/*
 * Builds a ride plan as an ordered list of waypoints on a Mapbox map, computes a route through
 * them and shows its duration, distance and stop count. Every edit (picking a point, dragging,
 * reversing, deleting) changes `wayPoints`, then calls refreshWayPointsUi and calculateRoute; the
 * route callback stores `navigationRoute` and draws the line. Before opening the location chooser,
 * each handler sets `lastLocationRequestIndex`, and onActivityResult uses that index to replace or
 * append the chosen point. Handlers also either publish the current plan to the companion statics
 * or clear them. The host must call the setters before onViewCreated, because that method reads
 * `rideId` and `point`.
 */
package com.cyvono.rever.ui.planning

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.navigation.base.route.NavigationRoute
import com.cyvono.rever.R
import com.cyvono.rever.ReverApp
import com.cyvono.rever.adapter.PlannerEditableWayPointRVAdapter
import com.cyvono.rever.adapter.PlannerStaticWayPointRVAdapter
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.model.AccountSettings
import com.cyvono.rever.data.model.LatLng
import com.cyvono.rever.data.model.Ride
import com.cyvono.rever.data.model.WayPoint
import com.cyvono.rever.databinding.FragmentRidePlannerBinding
import com.cyvono.rever.manager.AnswersManager
import com.cyvono.rever.manager.ButlerLayersHelper
import com.cyvono.rever.manager.NavigationHelper
import com.cyvono.rever.manager.PermissionsManager
import com.cyvono.rever.manager.ReverLocationManager
import com.cyvono.rever.manager.RouteDrawingHelper
import com.cyvono.rever.ui.gpx.ImportGPXActivity
import com.cyvono.rever.ui.main.MainActivity
import com.cyvono.rever.ui.premium.PremiumActivity
import com.cyvono.rever.ui.ride_it.RideItActivity
import com.cyvono.rever.ui.save_ride.SaveRideActivity
import com.cyvono.rever.utils.MapUtils
import com.cyvono.rever.utils.MetricsHelper
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.ArrayList
import java.util.Locale
import kotlin.math.roundToLong

/**
 * Implements the editable adapter's Listener, so click, delete and drag-handle events from the
 * stop list come back into this fragment, which owns the waypoint list.
 */
class RidePlannerFragment : ReverFragment(), PlannerEditableWayPointRVAdapter.Listener {

    private var listener: Listener? = null
    private var butlerLayersManager: ButlerLayersHelper? = null
    /**
     * Zero means a new plan. -2 loads waypoints from the GPX importer. Any other value is looked
     * up with Ride.getById in fetchRide.
     */
    private var rideId: Long = 0
    /**
     * Set only by fetchRide. onSaveClicked uses it to choose between editing an existing ride and
     * saving a new one.
     */
    private var ride: Ride? = null
    private lateinit var mapboxMap: MapboxMap
    private lateinit var routeDrawingHelper: RouteDrawingHelper
    /**
     * Ordered plan: index 0 is the start and index 1 is shown as the end label. fetchRide may
     * replace this reference with another list instead of mutating it.
     */
    private var wayPoints: MutableList<WayPoint> = ArrayList()
    /**
     * Holds the last successful route; it is null until one arrives. Handlers that open the
     * chooser test it to decide whether to publish or clear the companion statics.
     */
    private var navigationRoute: NavigationRoute? = null
    /**
     * Optional destination supplied by the host. onViewCreated opens the chooser on it once.
     */
    private var point: Point? = null
    private lateinit var binding: FragmentRidePlannerBinding
    private lateinit var plannerEditableWayPointRVAdapter: PlannerEditableWayPointRVAdapter
    private lateinit var plannerStaticWayPointRVAdapter: PlannerStaticWayPointRVAdapter
    private val compositeDisposable = CompositeDisposable()
    private lateinit var itemTouchHelper: ItemTouchHelper
    /**
     * Each request code marks one kind of launched activity, so onActivityResult can tell their
     * results apart.
     */
    private val PICK_LOCATION_REQUEST = 169
    private val SETTINGS_REQUEST = 269
    private val SELECT_GPX_FILE_REQUEST = 369
    private val SAVE_RIDE_REQUEST = 469
    private lateinit var multiWaypointLayoutAnimator: MultiWaypointLayoutAnimator

    /**
     * Waypoint index that the next chooser result will fill. -1 means no pending pick, and the
     * result is ignored.
     */
    private var lastLocationRequestIndex = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRidePlannerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before everything else, because hasRoute, fetchRide and every click handler
        // query its state.
        multiWaypointLayoutAnimator = MultiWaypointLayoutAnimator(context, binding)

        // The drawing helper needs the map view and must exist before initMap, whose style
        // callback may draw a route.
        binding.mapView.let { mapView ->
            routeDrawingHelper = RouteDrawingHelper(requireContext(), mapView)
        }

        initMap()
        initViews()
        // An existing ride is loaded asynchronously. Otherwise the plan starts with the device
        // location, if one is known. A host-given destination is then requested at index
        // wayPoints.size, which is 1 after a known location and 0 without one.
        if (rideId != 0L) {
            binding.isLoading = true
            fetchRide()
        } else {
            ReverLocationManager.getInstance(context).location?.let {
                wayPoints.add(WayPoint(null, it.latitude, it.longitude, getString(R.string.current_location)))
            }

            point?.let {
                lastLocationRequestIndex = wayPoints.size
                startActivityForResult(LocationChooserActivity.newIntent(butlerLayersManager, context, LatLng(it.latitude(), it.longitude())), PICK_LOCATION_REQUEST)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Forwards the fragment's stop and start to the route drawing helper, keeping it in step
        // with the visible lifecycle.
        routeDrawingHelper.onStop()
    }

    override fun onStart() {
        super.onStart()
        routeDrawingHelper.onStart()
    }

    override fun onDestroyView() {
        // Disposing cancels a pending fetchRide, so its main-thread callback cannot touch the
        // binding after the view is gone.
        compositeDisposable.dispose()
        multiWaypointLayoutAnimator.destroy()
        super.onDestroyView()
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun setButlerLayersManager(butlerLayersManager: ButlerLayersHelper?) {
        this.butlerLayersManager = butlerLayersManager
    }

    fun setRideId(rideId: Long) {
        this.rideId = rideId
    }

    fun setDestination(latLng: LatLng?) {
        // Point.fromLngLat takes longitude first, so the LatLng fields are swapped into that order
        // here.
        point = latLng?.let { Point.fromLngLat(it.longitude, it.latitude) }
    }

    fun setDestination(point: Point?) {
        this.point = point
    }

    /**
     * True for every animator state except P2P_NO_ROUTE, including a null current state.
     */
    fun hasRoute(): Boolean {
        val currentUiState: MultiWaypointLayoutAnimator.UiState? = multiWaypointLayoutAnimator.currentUiState
        return MultiWaypointLayoutAnimator.UiState.P2P_NO_ROUTE != currentUiState
    }

    /**
     * The lookup runs on the io scheduler and the callbacks run on the main thread. The loading
     * flag set in onViewCreated is cleared by calculateRoute's callbacks, or here on error.
     */
    private fun fetchRide() {
        compositeDisposable.add(Completable.fromAction {
            // -2 marks waypoints imported from a GPX file
            if (rideId == -2L) {
                wayPoints = ImportGPXActivity.getWayPoints()
            } else {
                ride = Ride.getById(rideId)
                ride?.let { wayPoints = it.wayPoints }
            }
        }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    ride?.let {
                        // The save label switches to the plain save text only when the loaded ride
                        // belongs to the signed-in account.
                        if (it.riderId == ReverApp.getInstance().accountManager.myId) {
                            binding.tvSave.setText(R.string.save)
                        }
                    }
                    val size = wayPoints.size
                    // Two or fewer points use the point-to-point layout and three or more use the
                    // editable list. For example, 2 points give P2P_ROUTE and 3 give
                    // MULTI_EDITABLE.
                    if (size < 3) {
                        multiWaypointLayoutAnimator.setUiState(MultiWaypointLayoutAnimator.UiState.P2P_ROUTE)
                    } else {
                        multiWaypointLayoutAnimator.setUiState(MultiWaypointLayoutAnimator.UiState.MULTI_EDITABLE)
                    }
                    refreshWayPointsUi()
                    calculateRoute()
                },
                {
                    binding.isLoading = false
                    Timber.e(it, "Error getting ride data.")
                }))
    }

    private fun initMap() {
        mapboxMap = binding.mapView.getMapboxMap()

        // Runs once the style is loaded. It turns on the location component and redraws a route
        // that arrived before the style was ready. The long-click listener is registered only from
        // here, so long presses are ignored until the style has loaded.
        MapUtils.loadMapStyle(mapboxMap) {
            binding.mapView.location.enabled = true

            if (wayPoints.size > 1) {
                navigationRoute?.let { routeDrawingHelper.drawRouteLine(it) }
            }

            binding.mapView.gestures.addOnMapLongClickListener { point ->
                onMapLongClick(point)
            }
        }
    }

    /**
     * Appends a new stop at the pressed position. With 2 waypoints, lastLocationRequestIndex
     * becomes 2 and the chosen place becomes the third entry. Returning true consumes the gesture.
     */
    private fun onMapLongClick(point: Point): Boolean {
        if (multiWaypointLayoutAnimator.isAnimating()) { return true }

        if (wayPoints.size == 2 && !ReverApp.getInstance().accountManager.isPremium) {
            if (wayPoints.size >= 3) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                builder.setTitle(R.string.premium_feature)
                builder.setMessage(R.string.nav_prompt_non_premium_waypoint_count_hit_msg)
                builder.setPositiveButton(R.string.learn_more) { dialogInterface, i -> startActivity(Intent(context, PremiumActivity::class.java)) }
                builder.setNegativeButton(R.string.cancel) { dialog, which -> }
                builder.show()
                return true
            }
        }

        // Adding a third or later point needs the multi-stop editor, so the layout switches before
        // the chooser opens.
        if (wayPoints.size >= 2) {
            if (multiWaypointLayoutAnimator.currentUiState != MultiWaypointLayoutAnimator.UiState.MULTI_EDITABLE) {
                multiWaypointLayoutAnimator.setUiState(MultiWaypointLayoutAnimator.UiState.MULTI_EDITABLE)
            }
        }

        lastLocationRequestIndex = wayPoints.size
        // With a route and at least two points, the current plan is published to the statics for
        // the chooser. Otherwise the stale shared plan is cleared. The same pattern is used before
        // every chooser launch.
        if (navigationRoute != null && wayPoints.size > 1) {
            s_wayPoints = wayPoints
            s_directionsRoute = navigationRoute
        } else {
            clearWayPoints()
            clearDirectionsRoute()
        }

        startActivityForResult(LocationChooserActivity.newIntent(butlerLayersManager, context, LatLng(point.latitude(), point.longitude())), PICK_LOCATION_REQUEST)
        return true
    }

    /**
     * Click handlers compute toggles from these binding flags, so they must be re-synced after
     * every settings change.
     */
    private fun syncRouteOptions(accountSettings: AccountSettings) {
        binding.isTwisty = accountSettings.isTwistyEnabled
        binding.isAvoidHwy = accountSettings.isAvoidHighwaysEnabled
        binding.isAvoidTolls = accountSettings.isAvoidTollsEnabled
        binding.isAvoidFerries = accountSettings.isAvoidFerriesEnabled
    }

    private fun initViews() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.tvStart.setOnClickListener { onStartClicked() }
        binding.tvEnd.setOnClickListener { onEndClicked() }
        binding.ivReverse.setOnClickListener { onReverseRoute() }
        binding.ivAddStop.setOnClickListener { onAddStopClicked() }
        binding.tvAddStop.setOnClickListener { onAddStopClicked() }
        binding.tvDone.setOnClickListener { onDoneClicked() }
        binding.ivOptions.setOnClickListener { onSettingsClicked() }

        val accountManager = ReverApp.getInstance().accountManager
        // One settings object is captured here. Every toggle handler mutates this same instance
        // and then saves it through the account manager.
        val accountSettings = accountManager.accountSettings

        syncRouteOptions(accountSettings)

        // The analytics event is logged before the premium check, so non-premium taps are counted
        // even though they only open the learn-more screen and leave the setting unchanged.
        binding.ivTwisty.setOnClickListener {
            val newVal = !binding.isTwisty

            if (newVal) {
                AnswersManager.logTwistyCreateRide()
            }

            if (!accountManager.isPremium) {
                startActivity(ProLearnMoreActivity.newIntent(context))
                return@setOnClickListener
            }

            // Premium users see the learn-more screen once. The flag is cleared and saved first,
            // then the toggle still applies.
            if (accountSettings.showTwistyLearnMoreToPro()) {
                accountSettings.setShowTwistyLearnMoreToPro(false)
                accountManager.saveSettings()
                startActivity(ProLearnMoreActivity.newIntent(context))
            }

            accountSettings.isTwistyEnabled = newVal
            // The four route options are mutually exclusive when enabled. Turning one on switches
            // the other three off, while turning one off leaves the others unchanged. For example,
            // with avoid tolls on, enabling twisty turns tolls off.
            if (newVal) {
                accountSettings.isAvoidHighwaysEnabled = false
                accountSettings.isAvoidTollsEnabled = false
                accountSettings.isAvoidFerriesEnabled = false
            }
            accountManager.saveSettings()

            syncRouteOptions(accountSettings)
        }

        // Same exclusivity rule as twisty, but with no premium gate.
        binding.ivAvoidHwy.setOnClickListener {
            val newVal = !binding.isAvoidHwy
            accountSettings.isAvoidHighwaysEnabled = newVal
            if (newVal) {
                accountSettings.isTwistyEnabled = false
                accountSettings.isAvoidTollsEnabled = false
                accountSettings.isAvoidFerriesEnabled = false
            }
            accountManager.saveSettings()

            syncRouteOptions(accountSettings)
        }

        binding.ivAvoidTolls.setOnClickListener {
            val newVal = !binding.isAvoidTolls
            accountSettings.isAvoidTollsEnabled = newVal
            if (newVal) {
                accountSettings.isTwistyEnabled = false
                accountSettings.isAvoidHighwaysEnabled = false
                accountSettings.isAvoidFerriesEnabled = false
            }
            accountManager.saveSettings()

            syncRouteOptions(accountSettings)
        }

        binding.ivAvoidFerries.setOnClickListener {
            val newVal = !binding.isAvoidFerries
            accountSettings.isAvoidFerriesEnabled = newVal
            if (newVal) {
                accountSettings.isTwistyEnabled = false
                accountSettings.isAvoidHighwaysEnabled = false
                accountSettings.isAvoidTollsEnabled = false
            }
            accountManager.saveSettings()

            syncRouteOptions(accountSettings)
        }

        binding.ivImportGpx.setOnClickListener { onImportGpxClicked() }
        binding.tvImportGpx.setOnClickListener { onImportGpxClicked() }
        binding.ivLoadRoute.setOnClickListener { onLoadRouteClicked() }
        binding.tvLoadRoute.setOnClickListener { onLoadRouteClicked() }
        binding.tvSave.setOnClickListener { onSaveClicked() }

        binding.rvStops.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        plannerEditableWayPointRVAdapter = PlannerEditableWayPointRVAdapter(context, this)
        // Both adapters receive the same list through refreshWayPointsUi: the editable one drives
        // dragging and edit callbacks, and the condensed one only displays.
        binding.rvStops.adapter = plannerEditableWayPointRVAdapter

        binding.rvStopsCondensed.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        plannerStaticWayPointRVAdapter = PlannerStaticWayPointRVAdapter(context)
        binding.rvStopsCondensed.adapter = plannerStaticWayPointRVAdapter

        // Drags start only from onWayPointStartDrag, because long-press dragging is disabled.
        // onMove reorders adapter rows live, and the real list is updated once in clearView. For
        // example, dragging row 0 past row 1 to row 2 calls onMove(0,1) then onMove(1,2), giving
        // dragFrom 0 and dragTo 2.
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            var dragFrom = -1
            var dragTo = -1

            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition

                // Only the first move of a drag records the origin, while dragTo follows the
                // latest target.
                if (dragFrom < 0) {
                    dragFrom = from
                }
                dragTo = to

                plannerEditableWayPointRVAdapter.onWayPointMoved(from, to)
                return true
            }

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

            override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Rejects any drop where either position is at or beyond wayPoints.size, so drops
                // stay within real waypoint rows.
                return current.bindingAdapterPosition < wayPoints.size && target.bindingAdapterPosition < wayPoints.size
            }

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)

                // The list is reordered and the route recomputed only when the row actually ended
                // somewhere else. Dropping it back in place does nothing.
                if (dragFrom != -1 && dragTo != -1 && dragFrom != dragTo) {
                    wayPoints.removeAt(dragFrom).also { wayPoints.add(dragTo, it) }
                    refreshWayPointsUi()
                    calculateRoute()
                }
                // Both markers return to -1 so the next drag starts fresh.
                dragTo = -1
                dragFrom = dragTo
            }
        })

        itemTouchHelper.attachToRecyclerView(binding.rvStops)

        turnSpacesIntoNewlines(binding.tvTwisty)
        turnSpacesIntoNewlines(binding.tvAvoidHwy)
        turnSpacesIntoNewlines(binding.tvAvoidTolls)
        turnSpacesIntoNewlines(binding.tvAvoidFerries)
    }

    private fun turnSpacesIntoNewlines(tv: TextView) {
        // Replaces every space with a line break, so each word of a multi-word label sits on its
        // own line.
        tv.text = tv.text.toString().replace(" ", "\n")
    }

    /**
     * The plan is published before launching, so the save screen can read it through the companion
     * getters.
     */
    private fun onSaveClicked() {
        s_wayPoints = wayPoints
        s_directionsRoute = navigationRoute
        // A ride owned by this account that already has a remoteId above zero goes through the
        // edit flow. Anything else opens the new-ride save screen. Both return under
        // SAVE_RIDE_REQUEST.
        val intent = if (ride != null && ride!!.riderId == ReverApp.getInstance().accountManager.myId && ride!!.remoteId > 0) {
            updateRide()
            return
        } else {
            RideItActivity.newSaveIntent(context)
        }
        startActivityForResult(intent, SAVE_RIDE_REQUEST)
    }

    private fun updateRide() {
        startActivityForResult(ride?.let { SaveRideActivity.newEditedPlannedIntent(context, it.getId()) }, SAVE_RIDE_REQUEST)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Retries the import whenever read permission is now granted, whatever the request code.
        if (PermissionsManager.checkReadPermission(context)) {
            onImportGpxClicked()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Checks run in order: animation guard, then read permission, then premium. Only premium users
     * reach the system document picker. It accepts any MIME type, and its result returns under
     * SELECT_GPX_FILE_REQUEST.
     */
    private fun onImportGpxClicked() {
        if (multiWaypointLayoutAnimator.isAnimating()) { return }

        if (!PermissionsManager.checkReadPermission(context)) {
            PermissionsManager.requestReadPermission(this)
            return
        }

        AnswersManager.logCreateRideImportGPX()
        if (ReverApp.getInstance().accountManager.isPremium) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            intent.type = "*/*"
            startActivityForResult(intent, SELECT_GPX_FILE_REQUEST)
        } else {
            val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
            builder.setTitle(R.string.premium_feature)
            builder.setMessage(R.string.import_gpx_premium)

            builder.setCancelable(true)

            builder.setPositiveButton(
                    R.string.learn_more
            ) { dialog, which ->
                dialog.dismiss()
                val intent = Intent(requireContext(), PremiumActivity::class.java)
                startActivity(intent)
            }

            builder.setNegativeButton(
                    R.string.cancel
            ) { dialog, which -> dialog.dismiss() }

            val alert: AlertDialog = builder.create()
            alert.show()
        }
    }

    private fun showPlannedRides() {
        listener?.hideRidePlanner()
        val intent = Intent(activity, MainActivity::class.java)
        // These flags bring an existing MainActivity to the front instead of stacking a new one.
        // The custom action tells it to show planned rides.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.action = "${requireActivity().packageName}.actionSwitchToPlannedRides"
        startActivity(intent)
    }

    private fun onLoadRouteClicked() {
        if (multiWaypointLayoutAnimator.isAnimating()) { return }

        AnswersManager.logCreateRideLoadRoute()
        showPlannedRides()
    }

    private fun onAddStopClicked() {
        if (multiWaypointLayoutAnimator.isAnimating()) { return }
        multiWaypointLayoutAnimator.setUiState(MultiWaypointLayoutAnimator.UiState.MULTI_EDITABLE)
    }

    /**
     * Leaves editing: two or fewer points return to point-to-point, and three or more go to the
     * static condensed list.
     */
    private fun onDoneClicked() {
        if (multiWaypointLayoutAnimator.isAnimating()) { return }

        val newState =
                if (wayPoints.size < 3) {
                    MultiWaypointLayoutAnimator.UiState.P2P_ROUTE
                } else {
                    MultiWaypointLayoutAnimator.UiState.MULTI_STATIC
                }

        multiWaypointLayoutAnimator.setUiState(newState)
    }

    /**
     * Returns true when the press is handled here. An animation swallows it, editing mode
     * collapses like Done, and a host listener either hides the planner or asks for confirmation.
     * It returns false only when no listener is set.
     */
    fun onBackPressed(): Boolean {
        if (multiWaypointLayoutAnimator.isAnimating()) { return true }

        if (multiWaypointLayoutAnimator.currentUiState == MultiWaypointLayoutAnimator.UiState.MULTI_EDITABLE) {
            onDoneClicked()
            return true
        }

        return if (listener != null) {
            // Confirmation is asked only when there are at least two points. Confirming also
            // clears the shared statics so no stale plan remains.
            if (wayPoints.size > 1) {
                val builder = android.app.AlertDialog.Builder(context)
                        .setTitle(R.string.exit_planner_title)
                        .setMessage(R.string.exit_planner_msg)
                        .setPositiveButton(R.string.yes) { dialogInterface, _ ->
                            listener?.hideRidePlanner()
                            dialogInterface.dismiss()
                            AnswersManager.logCreateRideExitWithoutSaving()
                            clearDirectionsRoute()
                            clearWayPoints()
                        }
                        .setNegativeButton(R.string.no) { dialogInterface, _ -> dialogInterface.dismiss() }
                builder.create().show()
            } else {
                listener?.hideRidePlanner()
            }
            true
        } else false
    }

    private fun onStartClicked() {
        if (multiWaypointLayoutAnimator.isAnimating()) { return }

        // The start is always index 0. A zeroed waypoint gives no initial position to the chooser.
        lastLocationRequestIndex = 0
        val wayPoint = if (wayPoints.isEmpty()) null else wayPoints[0]
        val point = wayPoint?.takeIf { !it.isZeroed() }?.toPoint()

        if (navigationRoute != null && wayPoints.size > 1) {
            s_wayPoints = wayPoints
            s_directionsRoute = navigationRoute
        } else {
            clearWayPoints()
            clearDirectionsRoute()
        }

        startActivityForResult(LocationChooserActivity.newIntent(butlerLayersManager, context, point?.let { LatLng(it.latitude(), it.longitude()) }), PICK_LOCATION_REQUEST)
    }

    private fun onEndClicked() {
        if (multiWaypointLayoutAnimator.isAnimating()) { return }

        if (wayPoints.isEmpty()) {
            return
        }

        // The end is index 1. With a single waypoint, the chooser is centred on the start, while
        // the result is still stored at index 1, which appends it.
        lastLocationRequestIndex = 1
        val wayPoint =
                if (wayPoints.size > lastLocationRequestIndex)
                    wayPoints[lastLocationRequestIndex]
                else if (wayPoints.isNotEmpty())
                    wayPoints[0]
                else null
        val point = wayPoint?.takeIf { !it.isZeroed() }?.toPoint()

        if (navigationRoute != null && wayPoints.size > 1) {
            s_wayPoints = wayPoints
            s_directionsRoute = navigationRoute
        } else {
            clearWayPoints()
            clearDirectionsRoute()
        }

        startActivityForResult(LocationChooserActivity.newIntent(butlerLayersManager, context, point?.let { LatLng(it.latitude(), it.longitude()) }), PICK_LOCATION_REQUEST)
    }

    private fun onReverseRoute() {
        if (wayPoints.size < 2) { return }

        // Reverses the list in place. The end label then shows the old second point, and the route
        // is recomputed.
        wayPoints.reverse()
        refreshWayPointsUi()
        calculateRoute()
    }

    private fun onSettingsClicked() {
        if (multiWaypointLayoutAnimator.isAnimating()) { return }

        // The result comes back under SETTINGS_REQUEST. The route is recomputed only when the
        // returned "location" extra is true.
        startActivityForResult(NavigationSettingsActivity.newIntent(context, false), SETTINGS_REQUEST)
        AnswersManager.logCreateRideChangedRouteOptions()
    }

    override fun onWayPointClicked(position: Int) {
        if (multiWaypointLayoutAnimator.isAnimating()) { return }

        // Non-premium users with three or more waypoints cannot edit any stop, and see the premium
        // prompt instead.
        if (!ReverApp.getInstance().accountManager.isPremium) {
            if (wayPoints.size >= 3) {
                val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
                builder.setTitle(R.string.premium_feature)
                builder.setMessage(R.string.nav_prompt_non_premium_waypoint_count_hit_msg)
                builder.setPositiveButton(R.string.learn_more) { _, _ -> startActivity(Intent(context, PremiumActivity::class.java)) }
                builder.setNegativeButton(R.string.cancel) { _, _ -> }
                builder.show()
                return
            }
        }

        lastLocationRequestIndex = position
        // A position past the end uses the previous waypoint as the chooser's starting point.
        // Because the index equals the size, the chosen place is appended. For example, with 3
        // points, position 3 centres on index 2 and appends.
        val wayPoint = if (wayPoints.size > lastLocationRequestIndex) wayPoints[lastLocationRequestIndex] else wayPoints[lastLocationRequestIndex - 1]
        val point = wayPoint?.takeIf { !it.isZeroed() }?.toPoint()

        if (navigationRoute != null && wayPoints.size > 1) {
            s_wayPoints = wayPoints
            s_directionsRoute = navigationRoute
        } else {
            clearWayPoints()
            clearDirectionsRoute()
        }

        startActivityForResult(LocationChooserActivity.newIntent(butlerLayersManager, context, point?.let { LatLng(it.latitude(), it.longitude()) }), PICK_LOCATION_REQUEST)
    }

    override fun onWayPointDeleted(position: Int) {
        // Positions outside the list are ignored, so an out-of-range index does not reach
        // removeAt.
        if (position in 0..(wayPoints.size - 1)) {
            wayPoints.removeAt(position)
            refreshWayPointsUi()
            calculateRoute()
        }
    }

    private fun refreshWayPointsUi() {
        // Both adapters get the same list reference. The end label turns black once a second point
        // exists.
        plannerEditableWayPointRVAdapter.setWayPoints(wayPoints)
        plannerStaticWayPointRVAdapter.setWayPoints(wayPoints)

        if (wayPoints.isNotEmpty()) {
            binding.tvStart.text = wayPoints[0].title
        }
        if (wayPoints.size > 1) {
            binding.tvEnd.text = wayPoints[1].title
            binding.tvEnd.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        }
    }

    override fun onWayPointStartDrag(holder: PlannerEditableWayPointRVAdapter.ViewHolder) {
        itemTouchHelper.startDrag(holder)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            PICK_LOCATION_REQUEST -> {
                // An existing entry at the index is replaced. Otherwise the point is inserted at
                // min(size, index), which appends. With 2 points and index 1, the end is replaced.
                // With 2 points and index 5, the new point lands at index 2.
                if (resultCode == RESULT_OK) {
                    data?.let { intent ->
                        if (lastLocationRequestIndex >= 0) {
                            val location: LatLng? = intent.getParcelableExtra("location")
                            location?.let {
                                val name = intent.getStringExtra("name")
                                if (lastLocationRequestIndex < wayPoints.size) {
                                    wayPoints.removeAt(lastLocationRequestIndex)
                                }
                                wayPoints.add(wayPoints.size.coerceAtMost(lastLocationRequestIndex), WayPoint(null, location.latitude, location.longitude, name))
                                refreshWayPointsUi()

                                // A route needs at least two points. The first successful pair
                                // moves the layout from no-route to route.
                                if (wayPoints.size > 1) {
                                    if (multiWaypointLayoutAnimator.currentUiState == MultiWaypointLayoutAnimator.UiState.P2P_NO_ROUTE) {
                                        multiWaypointLayoutAnimator.setUiState(MultiWaypointLayoutAnimator.UiState.P2P_ROUTE)
                                    }
                                    calculateRoute()
                                }
                            }
                        }
                    }
                }
            }
            SETTINGS_REQUEST -> {
                if (resultCode == RESULT_OK && data != null) {
                    if (data.getBooleanExtra("location", false)) {
                        calculateRoute()
                    }
                }
            }
            SELECT_GPX_FILE_REQUEST -> {
                if (resultCode == RESULT_OK && data != null) {
                    // The chosen file's URI is handed to the importer, which is not started for a
                    // result.
                    val uri = data.data
                    val intent = Intent(context, ImportGPXActivity::class.java)
                    intent.putExtra("URI", uri)
                    startActivity(intent)
                }
            }
            SAVE_RIDE_REQUEST -> {
                when (resultCode) {
                    // Result code 1 has three branches. Share sends the saved ride and photos to
                    // the host. A nav mode reopens MainActivity to track: mode 0 starts tracking
                    // and follows the saved ride, and any other mode starts navigation. Otherwise
                    // the planned rides list is shown. Result code 2 only hides the planner.
                    1 -> {
                        if (data != null && data.getBooleanExtra("needShare", false)) {
                            val ridePhotos =
                                    if (data.hasExtra("ridePhotoList"))
                                        data.getStringArrayListExtra("ridePhotoList") ?: ArrayList<String>()
                                    else ArrayList<String>()
                            listener?.sharePlannedRide(data.getLongExtra("localRideId", 0), ridePhotos)
                            listener?.hideRidePlanner()
                        } else if (data != null && data.hasExtra("navMode")) {
                            val navMode = data.getIntExtra("navMode", 0)
                            val intent = Intent(activity, MainActivity::class.java)
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            intent.action = "${requireActivity().packageName}.actionSwitchToTrack"
                            if (navMode == 0) {
                                intent.putExtra("startTracking", 1)
                                intent.putExtra("followRideId", data.getLongExtra("rideId", 0))
                            } else {
                                intent.putExtra("startNav", 1)
                            }
                            startActivity(intent)
                            listener?.hideRidePlanner()
                        } else {
                            showPlannedRides()
                        }
                    }
                    2 -> {
                        listener?.hideRidePlanner()
                    }
                    else -> {}
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The listener reads the fragment's fields rather than the waypoints passed back. Either
     * callback clears the loading flag set here.
     */
    private fun calculateRoute() {
        binding.isLoading = true
        NavigationHelper.getRoute(false, wayPoints, object : NavigationHelper.RouteListener {
            override fun onRouteReceived(wayPoints: List<WayPoint>, route: NavigationRoute) {
                showDirectionsRoute(route)
                binding.isLoading = false
            }

            override fun onRouteFailed(message: String?) {
                binding.isLoading = false
                showErrorMessage(message)
            }
        })
    }

    private fun showDirectionsRoute(route: NavigationRoute) {
        navigationRoute = route
        // The Mapbox directions route gives its duration in seconds and its distance in meters.
        // The duration is rounded to whole seconds before formatting.
        val duration = route.directionsRoute.duration()
        binding.tvDuration.text = MetricsHelper.convertDurationHrMin(context, duration.roundToLong())
        binding.tvDuration2.text = binding.tvDuration.text
        val metricsHelper = MetricsHelper(ReverApp.getInstance().accountManager.accountSettings.isImperialMetrics)
        binding.tvDistance.text = String.format(
                getString(R.string.bracketed_distance),
                metricsHelper.convertDistance(route.directionsRoute.distance()),
                metricsHelper.getDistanceUnitLong(context).lowercase(Locale.getDefault())
        )
        // Every point after the start counts as a stop, so three waypoints show 2.
        binding.tvStops.text = String.format(getString(R.string.stop_count), wayPoints.size - 1)
        binding.tvDistance2.text = binding.tvDistance.text
        routeDrawingHelper.drawRouteLine(route)
    }

    /**
     * Process-wide copy of the plan, read by other screens through the getters. It outlives this
     * fragment. It is cleared when leaving without saving, or before opening the chooser when
     * there is no route.
     */
    companion object {
        private var s_wayPoints: MutableList<WayPoint> = ArrayList()
        private var s_directionsRoute: NavigationRoute? = null

        fun getWayPoints(): MutableList<WayPoint> {
            return s_wayPoints
        }

        fun clearWayPoints() {
            s_wayPoints = ArrayList()
        }

        fun getDirectionsRoute(): NavigationRoute? {
            return s_directionsRoute
        }

        fun clearDirectionsRoute() {
            s_directionsRoute = null
        }
    }

    /**
     * Implemented by the host so the planner can ask to be hidden, and can hand over a saved ride
     * id and photo paths for sharing.
     */
    interface Listener {
        fun hideRidePlanner()
        fun sharePlannedRide(rideId: Long, ridePhotos: ArrayList<String>)
    }
}
