package com.cyvono.rever.ui.planning

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.mapbox.api.geocoding.v5.MapboxGeocoding
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.api.geocoding.v5.models.GeocodingResponse
import com.mapbox.geojson.Point
import com.cyvono.rever.BuildConfig
import com.cyvono.rever.R
import com.cyvono.rever.adapter.DestinationsRVAdapter
import com.cyvono.rever.adapter.PlannerEditableWayPointRVAdapter
import com.cyvono.rever.base.ReverActivity
import com.cyvono.rever.data.model.WayPoint
import com.cyvono.rever.databinding.ActivityLocationChooserBinding
import com.cyvono.rever.utils.ViewUtils
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.roundToInt
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class LocationChooserActivity : ReverActivity(), PlannerEditableWayPointRVAdapter.Listener {

    private lateinit var binding: ActivityLocationChooserBinding
    private var destination: Point? = null
    private var destinationsRVAdapter: DestinationsRVAdapter? = null
    private lateinit var itemTouchHelper: ItemTouchHelper
    private var mapboxGeocoding: MapboxGeocoding? = null
    private lateinit var plannerEditableWayPointRVAdapter: PlannerEditableWayPointRVAdapter
    private val compositeDisposable = CompositeDisposable()
    private var wayPoints: MutableList<WayPoint> = ArrayList()

    // The color state list is stored as a drawable resource.
    @SuppressLint("ResourceType")
    private fun initViews() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        binding.buttonCancel.setOnClickListener {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        binding.buttonSelect.setOnClickListener {
            // This reverse-geocodes the chosen point. With no destination, the tips are offered
            // instead.
            destination?.also {
                binding.progressBar.visible()
                mapboxGeocoding = MapboxGeocoding.builder()
                        .accessToken(BuildConfig.MAPBOX_KEY)
                        .query(Point.fromLngLat(it.longitude(), it.latitude()))
                        .build()
                mapboxGeocoding?.enqueueCall(object : Callback<GeocodingResponse> {
                    override fun onResponse(call: Call<GeocodingResponse>?, response: Response<GeocodingResponse>?) {
                        binding.progressBar.gone()
                        // The reference is cleared after a response, so a later empty search query
                        // does not cancel a finished call.
                        mapboxGeocoding?.cancelCall()
                        mapboxGeocoding = null
                        val body = response?.body()
                        // A null body and an empty feature list report the same error. Otherwise
                        // the first feature becomes the destination.
                        body?.features()?.also {
                            if (it.isNotEmpty()) {
                                val destination = it[0]
                                onDestinationClicked(destination)
                            } else {
                                onThrowable(Exception(getString(R.string.err_location_services_unable_find_coords)))
                            }
                        } ?: onThrowable(Exception(getString(R.string.err_location_services_unable_find_coords)))
                    }

                    override fun onFailure(call: Call<GeocodingResponse>?, t: Throwable?) {
                        onThrowable(t)
                    }
                })
            } ?: showTipsIfNeeded(false)
        }
        binding.buttonSave.setOnClickListener {
            if (routes.isEmpty()) {
                ToastUtil.showLongToast(this, R.string.err_no_routes_saved)
                MetricsHelper.sendScreenView(this, "Save Route Dialog")
                return@setOnClickListener
            }
            MetricsHelper.sendGaSelectItem(this, "button", "Save Route")
            SaveRouteDialogFragment.create(routes[routeSelection], isRouteChanged)
                .show(supportFragmentManager, null)
        }
        binding.buttonStart.setOnClickListener {
            // While plannerShowTips is set, pressing start shows the tips and goes no further.
            if (plannerPrefs.plannerShowTips) {
                showTipsIfNeeded(true)
                return@setOnClickListener
            }
            // Driving needs at least two waypoints. Every other mode needs a destination with both
            // coordinates.
            if (adventureModeSelection == MapboxNavigation.DRIVING) {
                if (wayPoints.size <= 1)
                    return@setOnClickListener
            } else {
                val lat = destination?.latitude()
                val lng = destination?.longitude()
                if (lat == null || lng == null)
                    return@setOnClickListener
            }

            // Navigation starts directly only for driving with a default mode set to AUTO. All
            // other cases go through the bottom sheet.
            if (adventureModeSelection == MapboxNavigation.DRIVING && plannerPrefs.defaultNavigationMode != PlannerPrefs.DEFAULT_MODE_UNSET) {
                routeSelection = plannerPrefs.autoRouteSelection
                if (plannerPrefs.defaultNavigationMode == PlannerPrefs.DEFAULT_MODE_AUTO) {
                    val firstPoint = wayPoints.first()
                    val lastPoint = wayPoints.last()
                    val mode: Int = when (adventureModeSelection) {
                        MapboxNavigation.DRIVING -> {
                            // In driving, the navigation mode is taken from the last waypoint.
                            lastPoint.mode
                        }
                        MapboxNavigation.CYCLING -> WayPoint.MODE_ADV_RIDING
                        MapboxNavigation.WALKING -> WayPoint.MODE_ADV_HIKING
                        else -> throw IllegalStateException()
                    }
                    startActivity(NavigationActivity.startActivity(this,
                            firstPoint.point,
                            lastPoint.point,
                            routeSelection,
                            wayPoints,
                            true,
                            mode,
                            isMetric,
                            LocationChooserActivity::class.java))
                }
            } else {
                val fragment = StartNavigationBottomSheetFragment.create(adventureModeSelection, routeSelection, destination != null, isMetric)
                fragment.show(supportFragmentManager, "navigation_bottom_sheet")
            }
        }
        binding.buttonFollowLine.setOnClickListener {
            onFollowLineClicked()
        }
        binding.buttonTurnByTurn.setOnClickListener {
            onTurnByTurnClicked()
        }
        binding.ivScrim.setOnClickListener {
            binding.constraintLayoutSearch.gone()
        }
        binding.buttonChooseOnMap.setOnClickListener {
            // Clearing the text fires onTextChanged with an empty query, which cancels any pending
            // geocoding and hides the results.
            binding.etSearch.text = null
            binding.constraintLayoutSearch.gone()
            binding.buttonSelect.visible()
            binding.ivCenter.visible()
            binding.centerMarker.visible()
            binding.buttonCurrentLocation.visible()
            MetricsHelper.sendGaSelectItem(this, "button", "Choose on Map")
        }
        binding.buttonCurrentLocation.setOnClickListener {
            // If there is no last known location, both coordinates fall back to 0.0.
            onDestinationClicked(CarmenFeature.builder()
                    .geometry(Point.fromLngLat(locationComponent?.lastKnownLocation?.longitude
                            ?: 0.0, locationComponent?.lastKnownLocation?.latitude
                            ?: 0.0))
                    .text(getString(R.string.my_location))
                    .build())
            MetricsHelper.sendGaSelectItem(this, "button", "Current Location")
        }
        binding.ivOptions.setOnClickListener {
            binding.constraintLayoutOptionsDialog.apply {
                if (visibility == View.VISIBLE) gone() else visible()
            }
        }
        // Each checkbox applies at once and recalculates the route, without waiting for OK.
        binding.checkboxHighways.setOnClickListener {
            useHighways = binding.checkboxHighways.isChecked
            updateRoute()
            calculateRoute()
        }
        binding.checkboxTolls.setOnClickListener {
            useTolls = binding.checkboxTolls.isChecked
            updateRoute()
            calculateRoute()
        }
        binding.checkboxFerries.setOnClickListener {
            useFerries = binding.checkboxFerries.isChecked
            updateRoute()
            calculateRoute()
        }
        binding.tvOptionsCancel.setOnClickListener { binding.constraintLayoutOptionsDialog.gone() }
        // OK reads all three checkboxes again, so the options match the boxes even after Cancel.
        binding.tvOptionsOk.setOnClickListener {
            useHighways = binding.checkboxHighways.isChecked
            useTolls = binding.checkboxTolls.isChecked
            useFerries = binding.checkboxFerries.isChecked
            updateRoute()
            calculateRoute()
            binding.constraintLayoutOptionsDialog.gone()
        }
        binding.ivReverse.setOnClickListener {
            swapPositions()
        }
        binding.ivCenter.setOnClickListener {
            // Only an explicit false shows the dialog. Otherwise the map center becomes the
            // destination.
            if (settings.isAdvSelectDestinationTipShown == false) {
                val dialog = SelectDestinationDialog()
                dialog.show(supportFragmentManager)
            } else {
                onDestinationClicked(CarmenFeature.builder()
                        .geometry(mapboxMap?.cameraPosition?.target?.let {
                            Point.fromLngLat(it.longitude, it.latitude)
                        })
                        .text("Selected Location")
                        .build())
            }
        }
        binding.rvDestinations.layoutManager = SafeLinearLayoutManager(this, RecyclerView.VERTICAL, false)
        destinationsRVAdapter = DestinationsRVAdapter()
        binding.rvDestinations.adapter = destinationsRVAdapter
        destinationsRVAdapter?.also {
            compositeDisposable.add(it.getDestinationClickObservable().subscribe {
                onDestinationClicked(it)
            })
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val query = charSequence.toString()
                // An empty query cancels any in-flight geocoding call and hides the results
                // instead of searching.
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
        itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {

            var dragFrom = -1
            var dragTo = -1

            override fun canDropOver(recyclerView: RecyclerView, current: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                // Both rows must lie inside wayPoints, so no row at or beyond wayPoints.size can
                // take part in a reorder.
                return current.bindingAdapterPosition < wayPoints.size && target.bindingAdapterPosition < wayPoints.size
            }

            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)

                // The list is reordered once, when the drag ends, using the first start and the
                // last target of the gesture. A drag that comes back to its starting row changes
                // nothing and does not recalculate.
                if (dragFrom != -1 && dragTo != -1 && dragFrom != dragTo) {
                    // Removing and then inserting at the target position shifts the rows in
                    // between. For example, [A, B, C] dragged from 0 to 2 becomes [B, C, A].
                    wayPoints.removeAt(dragFrom).apply {
                        wayPoints.add(dragTo, this)
                    }
                    updateRoute()
                    calculateRoute()
                }

                dragTo = -1
                dragFrom = -1
            }

            // With long-press dragging off, a drag starts only when itemTouchHelper.startDrag is
            // called.
            override fun isLongPressDragEnabled(): Boolean {
                return false
            }

            override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                // Rows move only up or down. Swipe flags are 0, so onSwiped is never triggered.
                return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
            }

            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = viewHolder.bindingAdapterPosition
                val to = target.bindingAdapterPosition
                // Only the first onMove of a gesture sets dragFrom. Later moves update only
                // dragTo, and clearView resets both to -1.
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

        binding.tvStart.apply {
            setOnClickListener {
                showState(Mode.START)
            }
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showState(Mode.START)
                } else {
                    showState(Mode.HIDE)
                }
            }
        }
        binding.tvEnd.apply {
            setOnClickListener {
                showState(Mode.END)
            }
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showState(Mode.END)
                } else {
                    showState(Mode.HIDE)
                }
            }
        }

        binding.tvAddStop.setOnClickListener {
            addStop()
        }
        binding.ivAddStop.setOnClickListener {
            addStop()
        }

        // Both add-stop controls share this selector and start disabled, so they show the disabled
        // tint until enabled.
        resources.getColorStateList(R.drawable.selector_enabled_color_state_list, null).also {
            ImageViewCompat.setImageTintList(binding.ivAddStop, it)
            binding.tvAddStop.setTextColor(it)
            binding.tvAddStop.isEnabled = false
            binding.ivAddStop.isEnabled = false
        }

        // Focusing tvEnd first makes its focus listener show the END state at start-up.
        binding.tvEnd.requestFocus()

        // The limit is larger than the three pages, so every tip page stays inflated.
        binding.viewPagerTips.offscreenPageLimit = 4
        binding.viewPagerTips.adapter = TipsPagerAdapter()
        binding.indicatorTips.initViewPager(binding.viewPagerTips)
        binding.ivCloseTips.setOnClickListener {
            binding.constraintLayoutTips.gone()
        }
        binding.ivCloseFaq.setOnClickListener {
            binding.constraintLayoutFaq.gone()
        }
        ViewUtils.linkify(binding.tvFaq, "Learn more", "http://tutorials.example/app-tutorials/ADVanced-Off-Road-Planner")
        ViewUtils.linkify(binding.tvAdventureTipFour, "Learn more", "http://tutorials.example/app-tutorials/ADVanced-Off-Road-Planner")
        // The threshold is rounded for display. For example, 2.6 is shown as 3, followed by the
        // distance unit.
        binding.tvAdventureTipOne.text = String.format(getString(R.string.map_match_tip1), redThreshold.roundToInt().toString(), metricsHelper.getDistanceUnit())

        binding.ivCenter.setOnLongClickListener {
            locationComponent?.apply {
                // A long press toggles the location component on or off.
                isLocationComponentEnabled = !isLocationComponentEnabled
            }
            return@setOnLongClickListener true
        }
    }

    /**
     * This layout manager catches an IndexOutOfBoundsException during layout and logs it, so that
     * layout pass is skipped instead of crashing.
     */
    class SafeLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {

        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            try {
                super.onLayoutChildren(recycler, state)
            } catch (e: IndexOutOfBoundsException) {
                Timber.w(e, "IndexOutOfBoundsException in RecyclerView")
            }
        }
    }

    /**
     * Serves three fixed tip pages. getCount must match the positions handled in instantiateItem.
     */
    class TipsPagerAdapter : PagerAdapter() {

        override fun instantiateItem(collection: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(collection.context)
            val layout = when (position) {
                0 -> inflater.inflate(R.layout.layout_tips_page_1, collection, false)
                1 -> inflater.inflate(R.layout.layout_tips_page_2, collection, false)
                2 -> inflater.inflate(R.layout.layout_tips_page_3, collection, false)
                else -> null
            }
            // Returns the inflated page after adding it. Any position above 2 falls through to the
            // exception.
            layout?.also {
                collection.addView(it)
                return it
            }
            throw IllegalArgumentException()
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // The page view itself is the key object that instantiateItem returns.
            return view == `object`
        }


        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return 3
        }
    }

}
