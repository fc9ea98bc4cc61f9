package com.cyvono.rever.ui.planning

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.mapbox.api.directions.v5.models.DirectionsRoute
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.geojson.Point
import com.mapbox.navigation.base.route.NavigationRoute
import com.cyvono.rever.R
import com.cyvono.rever.adapter.PlannerEditableWayPointRVAdapter
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.data.model.LatLng
import com.cyvono.rever.data.model.WayPoint
import com.cyvono.rever.databinding.ActivityLocationChooserBinding
import com.cyvono.rever.manager.ButlerLayersHelper
import com.cyvono.rever.manager.ReverLocationManager
import com.cyvono.rever.ui.dialogs.ReverDialog
import com.cyvono.rever.utils.ViewUtils
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference
import timber.log.Timber

class LocationChooserActivity : ReverActivity(), PlannerEditableWayPointRVAdapter.Listener {

    lateinit var binding: ActivityLocationChooserBinding
    private var rideId: Long = 0
    private var startingPoint: Point? = null
    private var destination: Point? = null
    private var wayPoints: MutableList<WayPoint> = ArrayList()
    private var lastLocationRequestIndex: Int = -1
    private var rideType: String = "ride_type_optimized"
    private var failed: Boolean = false

    private var mapboxGeocoding: MapboxGeocoding? = null
    private lateinit var butlerLayersHelper: ButlerLayersHelper
    private lateinit var plannerEditableWayPointRVAdapter: PlannerEditableWayPointRVAdapter
    private lateinit var itemTouchHelper: ItemTouchHelper
    private val compositeDisposable = CompositeDisposable()
    private val layoutListener: View.OnLayoutChangeListener

    /**
     * Back leaves one mode at a time: search first, then the start hint. With fewer than two
     * waypoints it exits directly. Otherwise it cancels an in-progress selection or asks for
     * confirmation before leaving the planner.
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
        ViewHelper = true
        ViewUtils.setLightStatusBar(this)

        val currentLocation =
            ReverLocationManager.getInstance(this@LocationChooserActivity).enhancedLocation
        val intent = intent
        // A "location" extra takes priority over the device's current location. With neither,
        // startingPoint stays null and focus goes to the start field.
        val latLng: LatLng? = if (intent != null && intent.hasExtra("location")) {
            intent.getParcelableExtra("location")
        } else {
            currentLocation?.let { LatLng(it.latitude, it.longitude) }
        }
        // Point.fromLngLat takes longitude first, then latitude.
        startingPoint = latLng?.let { Point.fromLngLat(it.longitude, latLng.latitude) }


        // The binding must exist before the layout listener, map and views below are set up.
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_location_chooser
        )
        ViewUtils.supportFullscreen(binding)
        binding.topPanel.addOnLayoutChangeListener(layoutListener)
        initMap()
        initViews()
        if (intent != null && intent.hasExtra("rideId")) {
            Timber.d("Import Ride")
            rideId = intent.getLongExtra("rideId", 0L)
            binding.isLoading = true
            fetchRide()
        } else {
            // The location request index stays -1 while a ride is imported. It starts at 0 only
            // when planning from scratch.
            lastLocationRequestIndex = 0
            if (intent != null && intent.hasExtra("ride_type")) {
                Timber.d("Set Ride type")
                // A null extra falls back to the same optimized default the field starts with.
                val rideType = intent.getStringExtra("ride_type") ?: "ride_type_optimized"
                this.rideType = rideType
                setRideType(rideType)
            }

            // In map-match mode the current location is not added as the first waypoint. The user
            // picks the start instead.
            if (binding.isMapMatch) {
                binding.tvStart.requestFocus()
                plannerEditableWayPointRVAdapter.setMapMatching(true)
            } else if (startingPoint != null) {
                wayPoints.add(
                    WayPoint(
                        null,
                        startingPoint!!.latitude(),
                        startingPoint!!.longitude(),
                        getString(R.string.current_location)
                    )
                )
                // After the start point is added this is 1, so the next requested location lands
                // right after the start.
                lastLocationRequestIndex = wayPoints.size

                if (intent != null && intent.hasExtra("destination")) {
                    Timber.d("Route To Destination")
                    val latLng1: LatLng? = intent.getParcelableExtra("destination")
                    destination =
                        latLng1?.let { ltLng -> Point.fromLngLat(ltLng.longitude, ltLng.latitude) }
                    destination?.let { point ->
                        selectLocation(point)
                    }
                }
            } else {
                binding.tvStart.requestFocus()
            }
        }
    }

    override fun onDestroy() {
        // Detaches the listener added in onCreate.
        binding.topPanel.removeOnLayoutChangeListener(layoutListener)
        compositeDisposable.dispose()
        // Cancels any pending geocoding request so its result does not arrive after the activity
        // is gone.
        mapboxGeocoding?.cancelCall()
        mapboxGeocoding = null
        butlerLayersHelperReference?.clear()
        clearData()
        super.onDestroy()
    }

    override fun onWayPointClicked(position: Int, view: AppCompatTextView) {
        setLocationIndex(position)
        // The first tap focuses the field and enters selection mode. A tap on an already focused
        // field opens search.
        if (view.isFocused) {
            showSearch(view)
        } else {
            view.requestFocus()
            binding.isSelecting = true
        }
    }

    override fun onWayPointDeleted(position: Int) {
        // Out-of-range positions are ignored, so a stale callback after a removal does nothing.
        if (position < 0 || position > wayPoints.size - 1) return
        // This must be computed before removeAt, because afterwards size - 1 refers to a different
        // waypoint.
        val isLastFailedMapMatch: Boolean =
            binding.isMapMatch && position == wayPoints.size - 1 && failed
        wayPoints.removeAt(position)
        binding.hasStartPoint = wayPoints.isNotEmpty()
        refreshWayPoints(failedMapMatch = isLastFailedMapMatch)
        // Multi-step mode is dropped only when at most two waypoints remain, no selection is in
        // progress, and the removed entry was not the tail of a failed map-match.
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

    class SafeLinearLayoutManager constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : LinearLayoutManager(
        context,
        orientation,
        reverseLayout
    ) {
        /**
         * An IndexOutOfBoundsException during layout is logged and that layout pass is skipped.
         * This happens when adapter data changes out of step with the RecyclerView, and it is not
         * rethrown.
         */
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                Timber.w(e, "IndexOutOfBoundsException in RecyclerView")
            }
        }
    }

    /**
     * The four pages already exist in the container's layout. instantiateItem looks them up
     * instead of inflating them, and destroyItem leaves them in place.
     */
    class TipsPagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return 4
        }

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            return collection.findViewById(
                when (position) {
                    0 -> R.id.page_one
                    1 -> R.id.page_two
                    2 -> R.id.page_three
                    3 -> R.id.page_four
                    else -> 0
                }
            )
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {}
    }

    companion object {

        /**
         * Held weakly so the activity launched from these intent factories can reach the helper
         * without keeping it alive. onDestroy clears it.
         */
        private var butlerLayersHelperReference: WeakReference<ButlerLayersHelper>? = null

        /**
         * This route state lives in the companion so other screens can read it through the getters
         * below after the activity closes. clearData resets it when the activity is destroyed.
         */
        private var s_wayPoints: List<WayPoint> = ArrayList()

        private var s_navigationRoute: NavigationRoute? = null

        private var s_directionsRoute: DirectionsRoute? = null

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
            // The "location" extra is left out when latLng is null, so onCreate falls back to the
            // device's current location.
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
            // Without a destination extra, onCreate adds only the starting point.
            if (latLng != null)
                intent.putExtra("destination", latLng)
            return intent
        }

        fun newTwistyRouteIntent(context: Context?): Intent {
            val intent = Intent(context, LocationChooserActivity::class.java)
            intent.putExtra("ride_type", "ride_type_twisty")
            return intent
        }
    }
}
