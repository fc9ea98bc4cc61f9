/*
 * Shows a list of communities in one of two modes: the user's own communities, or recommended
 * communities with text search, a map and a details bottom sheet. The mode is fixed by the
 * companion factories before onCreateView, where it decides which view-model LiveData streams are
 * observed and which views are set up. Each LiveData emission goes through setCommunities,
 * setMyCommunities or setSearchCommunities, which create, re-attach or update the adapters. The
 * scroll listeners ask the view model for further pages, and the shared isLoading flag keeps that
 * to one request at a time. In recommended mode, loading the map style sets up the camera,
 * gestures and a throttled move-end stream, and a marker tap becomes a rendered-feature query
 * whose result fills the bottom sheet.
 */
package com.cyvono.rever.ui.community.community_profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mapbox.geojson.Point
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.Style
import com.mapbox.maps.toCameraOptions
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.getGesturesManager
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.scalebar.scalebar
import com.cyvono.rever.R
import com.cyvono.rever.adapter.CommunityCardAdapter
import com.cyvono.rever.adapter.CommunitySearchAdapter
import com.cyvono.rever.adapter.CommunitySmallCardAdapter
import com.cyvono.rever.adapter.RecyclerViewPositionHelper
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.model.Community
import com.cyvono.rever.databinding.FragmentCommunitiesBinding
import com.cyvono.rever.events.live_data.UpdateEvent
import com.cyvono.rever.events.live_data.UpdateType
import com.cyvono.rever.manager.CommunitiesMapHelper
import com.cyvono.rever.manager.PermissionsManager
import com.cyvono.rever.ui.community.CommunitiesActivity
import com.cyvono.rever.ui.community.CommunitiesViewModel
import com.cyvono.rever.utils.DialogUtils
import com.cyvono.rever.utils.MapUtils
import com.cyvono.rever.utils.ViewUtils
import com.cyvono.rever.utils.ViewUtils.onDone
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Implements CommunitiesMapHelper.MapListener, so the helper built in onMapStyleLoaded can report
 * errors and ask for the map-search button through onError and onShowSearch.
 */
class CommunitiesFragment : ReverFragment(), CommunitiesMapHelper.MapListener {

    lateinit var binding: FragmentCommunitiesBinding
    lateinit var viewModel: CommunitiesViewModel
    private lateinit var mapboxMap: MapboxMap
    /**
     * Stays false until onMapStyleLoaded finishes its setup, and move-end gestures are only
     * forwarded to the idle stream once it is true.
     */
    private var mapboxInitialized = false
    /**
     * A plain field set by the factories and read in onCreateView, so it must be set before the
     * view is created.
     */
    private var isRecommendedMode = false
    private lateinit var communityMapHelper: CommunitiesMapHelper
    internal var adapter: CommunityCardAdapter? = null
    private var rvCommunitiesPositionHelper: RecyclerViewPositionHelper? = null
    private var searchAdapter: CommunitySearchAdapter? = null
    private var rvCommunitiesSearchPositionHelper: RecyclerViewPositionHelper? = null
    /**
     * Starts true so the paging listeners request nothing before the first page arrives, and each
     * setter clears it when data comes in.
     */
    private var isLoading = true
    /**
     * Tracks whether rvCommunitiesSearchScrollListener is currently attached to the search list,
     * so it is never added twice.
     */
    private var isScrollListening = false

    internal var communityDetailAdapter: CommunitySmallCardAdapter? = null
    private lateinit var communityDetailLayoutManager: LinearLayoutManager
    private lateinit var detailSheetBehavior: BottomSheetBehavior<View>

    /**
     * Holds the trimmed query while searching, or an empty string otherwise, and the search paging
     * listener only asks for more when it is non-blank.
     */
    private var searchQuery = ""

    companion object {
        /**
         * Builds a fragment that observes myCommunities_2 and has no search, map or details sheet.
         */
        fun getMyCommunitiesInstance() = CommunitiesFragment().also {
            it.isRecommendedMode = false
        }

        /**
         * Builds a fragment that observes recommendedCommunities_2 and adds search, the map and
         * the details sheet.
         */
        fun getRecommendedCommunitiesInstance() = CommunitiesFragment().also {
            it.isRecommendedMode = true
        }

        @JvmStatic
        fun onMapTabClick(fragment: CommunitiesFragment, view: View) {
            fragment.binding.isMap = true
        }

        @JvmStatic
        fun onListTabClick(fragment: CommunitiesFragment, view: View) {
            // Leaves map view and asks the hosting CommunitiesActivity to scroll to the top, when
            // that activity is available.
            fragment.binding.isMap = false
            ViewUtils.doIfActivityAvailable((fragment.activity as CommunitiesActivity)) {
                it.scrollToTop()
            }
        }

        @JvmStatic
        fun onSearchAreaClick(fragment: CommunitiesFragment, view: View) {
            // Refreshes the view model's focus from the map's current camera before searching, so
            // the search covers the area now on screen.
            fragment.viewModel.updateMapFocus(fragment.mapboxMap)
            fragment.viewModel.searchMap()
        }

        @JvmStatic
        fun onStyleLoaded(fragment: CommunitiesFragment, style: Style) = fragment.onMapStyleLoaded()

        @JvmStatic
        fun handleMapClick(fragment: CommunitiesFragment, point: Point): Boolean = fragment.onMapClick(point)

        @JvmStatic
        fun handleMapTouch(fragment: CommunitiesFragment, view: View, event: MotionEvent): Boolean {
            // Touches are only reported while the map tab is shown.
            if (fragment.binding.isMap) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_POINTER_DOWN,
                    MotionEvent.ACTION_HOVER_ENTER -> {
                        // Uses the first pointer's y and adds the map view's on-screen top from
                        // getLocationOnScreen. For example, a touch at y 120 on a map whose top is
                        // at 300 reports 420.
                        val y = event.getY(0)
                        val location = IntArray(2)
                        fragment.binding.mapview.getLocationOnScreen(location)
                        ViewUtils.doIfActivityAvailable(fragment.activity as CommunitiesActivity) {
                            it.viewModel.mapTouched(y.toInt() + location[1])
                            // After reporting the press position, mapTouched is set to false while
                            // the finger is down, and release, cancel or hover exit sets it back
                            // to true.
                            it.viewModel.mapTouched.value = false
                        }
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_POINTER_UP,
                    MotionEvent.ACTION_OUTSIDE,
                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_HOVER_EXIT -> {
                        ViewUtils.doIfActivityAvailable(fragment.activity as CommunitiesActivity) {
                            it.viewModel.mapTouched.value = true
                        }
                    }
                }
            }

            // Always returns false, so the touch is never consumed and still reaches the views
            // beneath.
            return false
        }

        @JvmStatic
        fun handleMarkerQueryResult(fragment: CommunitiesFragment, features: Expected<String, List<QueriedFeature>>) {
            try {
                // Only the first queried feature is used, and only when it has a "title" property.
                // An error result or an empty list does nothing.
                if (features.isValue && !features.value.isNullOrEmpty()) {
                    val feature = features.value?.get(0)?.feature
                    if (feature != null && feature.hasProperty("title")) {
                        try {
                            // The numeric "remote-id" property is truncated to Long and looked up
                            // in the map helper. A community that is not found is ignored, and a
                            // found one opens the sheet with its nearby communities.
                            val remoteId = feature.getNumberProperty("remote-id")
                            fragment.communityMapHelper.getCommunity(remoteId.toLong())?.let { community ->
                                fragment.showCommunityDetails(fragment.communityMapHelper.getNearbyCommunities(community))
                            }
                        } catch (e: Exception) {
                            // A missing or non-numeric "remote-id" ends up here and is only
                            // logged, so the tap does nothing.
                            Timber.d(e, "Error getting participate feature properties")
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Failure onParticipateMarkerClick()")
            }
        }

        // Entry points of the Rx and callback helper classes: each hands its value to the wrapped function.
        @JvmStatic fun invokeWithValue(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through data binding, then takes the activity-scoped CommunitiesViewModel, so
        // this fragment shares its state with the activity and any sibling fragments.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_communities, container, false)
        ViewUtils.doIfActivityAvailable(activity) {
            viewModel = ViewModelProvider(it)[CommunitiesViewModel::class.java]
        }
        if (isRecommendedMode) {
            binding.isRecommendedMode = true
            binding.showPlaceholder = true

            viewModel.endOfRecommendedCommunities.observe(viewLifecycleOwner) {
                if (it) {
                    showEndOfCommunitiesList()
                }
            }

            viewModel.recommendedCommunities_2.observe(viewLifecycleOwner) {
                setCommunities(it)
            }

            // search
            binding.tfSearch.visibility = View.VISIBLE
            binding.line.visibility = View.VISIBLE
            // Runs when the keyboard's done action fires. A blank query resets the search state
            // and empties the results, and anything else switches to search mode and starts a new
            // search.
            binding.etSearch.onDone {
                searchQuery = binding.etSearch.text.toString().trim()
                if (searchQuery.isBlank()) {
                    binding.isSearching = false
                    searchQuery = ""
                    searchAdapter?.clear()
                } else {
                    binding.isSearching = true
                    viewModel.searchCommunities(searchQuery)
                }
            }
            binding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Clearing the text resets the search right away, without waiting for the done
                    // action.
                    if (s?.isBlank() == true) {
                        binding.isSearching = false
                        searchQuery = ""
                        searchAdapter?.clear()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

            })
            // Passes every end-of-search flag on, so paging can be turned off or back on.
            viewModel.endOfCommunitiesSearch.observe(viewLifecycleOwner, Observer {
                showEndOfSearchCommunitiesList(it)
            })
            viewModel.communitiesSearch.observe(viewLifecycleOwner, Observer {
                // Clears the results first, so each emission of communitiesSearch becomes the
                // whole visible result list even though setSearchCommunities appends.
                searchAdapter?.clear()
                setSearchCommunities(it)
            })
            binding.ivMap.setOnClickListener(CommunitiesMapTabClickListener(this))
            binding.ivList.setOnClickListener(CommunitiesListTabClickListener(this))
            binding.tvSearchArea.setOnClickListener(CommunitiesSearchAreaClickListener(this))
            mapboxMap = binding.mapview.getMapboxMap()
            // The map's own setup waits for the style to load, and continues in onMapStyleLoaded
            // through CommunitiesStyleLoadedListener.
            MapUtils.loadMapStyle(mapboxMap, onStyleLoaded = CommunitiesStyleLoadedListener(this))
            viewModel.showMapSearch.observe(viewLifecycleOwner) {
                binding.showMapSearch = it
            }
            viewModel.isLoading.observe(viewLifecycleOwner) {
                binding.isLoading = it
            }
            // A separate touch-catcher view reports map presses through handleMapTouch, since that
            // handler never consumes events.
            binding.touchCatcher.setOnTouchListener(CommunitiesTouchListener(this))

            // discovery info
            communityDetailLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            detailSheetBehavior = BottomSheetBehavior.from(binding.layoutCommunityDetailSheet.root)
            communityDetailAdapter = CommunitySmallCardAdapter(object : CommunitySmallCardAdapter.CommunitiesListener {
                override fun onJoin(position: Int, community: Community) {
                    if (!community.isJoined) {
                        // Only unjoined communities send a join request, and nothing changes
                        // locally unless the view model reports success.
                        viewModel.joinCommunity(community) { success ->
                            if (success) {
                                // Counts the user as a member and marks the card joined, then
                                // moves it to the front of the sheet.
                                communityDetailAdapter?.updateItem(position) {
                                    ++it.membersCount
                                    it.isJoined = true
                                }
                                communityDetailAdapter?.moveItem(position, 0)
                                binding.rvCommunities.smoothScrollToPosition(0)
                                // Keeps the same community in the main card list in step with the
                                // sheet, and refreshes the user's own list.
                                adapter?.refreshItemIfPresent(community)
                                // If the sheet's adapter holds no items, the sheet is hidden.
                                if (communityDetailAdapter?.itemCount ?: 0 < 1)
                                    hideDiscoverDetails()
                                viewModel.refreshMyCommunities()
                            }
                        }
                    }
                }

                override fun onSelect(position: Int, community: Community) {
                    viewModel.showCommunityProfile.postValue(community)
                }
            })
            binding.layoutCommunityDetailSheet.rvDiscoverRouteDetails.apply {
                setHasFixedSize(true)
                layoutManager = communityDetailLayoutManager
                adapter = communityDetailAdapter
                val snapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(this)
            }
            detailSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Keeps the sheet's view GONE only while it is hidden, so it takes no layout
                    // space then.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        binding.layoutCommunityDetailSheet.root.visibility = View.GONE
                    } else {
                        binding.layoutCommunityDetailSheet.root.visibility = View.VISIBLE
                    }
                    Timber.d("Bottom Sheet State: $newState")
                }
            })
            // The sheet starts hidden, and showCommunityDetails expands it when a marker is
            // tapped.
            detailSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        } else {
            // Own-communities mode hides the search field and never sets up the map or the details
            // sheet.
            binding.isRecommendedMode = false
            binding.tfSearch.visibility = View.GONE
            binding.line.visibility = View.GONE
            viewModel.endOfMyCommunities.observe(viewLifecycleOwner) {
                if (it) {
                    showEndOfCommunitiesList()
                }
            }
            viewModel.myCommunities_2.observe(viewLifecycleOwner) {
                setMyCommunities(it)
            }
        }

        return binding.root
    }

    private fun checkMapMarkerClick(screenPoint: ScreenCoordinate) {
        // Pads the tap by 10 px on each side into a 20×20 box, so a tap near a marker still hits
        // it. For example, a tap at (100, 200) queries the box from (90, 190) to (110, 210).
        val extraPxForPoint = 10f
        // Create a mapboxMap box with the specified dimensions
        val screenBox = ScreenBox(
            ScreenCoordinate(screenPoint.x - extraPxForPoint, screenPoint.y - extraPxForPoint),
            ScreenCoordinate(screenPoint.x + extraPxForPoint, screenPoint.y + extraPxForPoint)
        )

        val geometry = RenderedQueryGeometry.valueOf(screenBox)
        // Limits the query to the "community-marker-layer" layer, so taps on other map features
        // find nothing.
        val renderedQueryOptions = RenderedQueryOptions(listOf("community-marker-layer"), null)
        // Query the mapboxMap, specifying the GeoJSON layer to query.
        mapboxMap.queryRenderedFeatures(
            geometry,
            renderedQueryOptions,
            CommunitiesQueryFeaturesCallback(this)
        )
    }

    /**
     * Converts the tapped map coordinate back to screen pixels for the box query, and always
     * returns true.
     */
    private fun onMapClick(point: Point): Boolean {
        val pixel = mapboxMap.pixelForCoordinate(point)
        checkMapMarkerClick(pixel)
        return true
    }

    private fun onMapIdle() {
        // Lets the view model decide from the current camera whether the "search this area"
        // control should show.
        binding.showMapSearch = viewModel.showMapSearch(mapboxMap)
    }

    private fun onMapStyleLoaded() {
        // Only with location permission does it turn on the location component and jump, with a
        // zero-length flyTo, to zoom 8 and pitch 0, keeping the current center and bearing.
        if (PermissionsManager.forceCheckLocationPermission(context)) {
            binding.mapview.location.enabled = true
            val cameraOptions = mapboxMap.cameraState.toCameraOptions().toBuilder()
                .zoom(8.0)
                .pitch(0.0)
                .build()
            mapboxMap.flyTo(
                cameraOptions,
                MapAnimationOptions.mapAnimationOptions {
                    duration(0)
                }
            )
        }
        val bottomPadding = viewModel.scaleBarPadding
        binding.mapview.scalebar.updateSettings {
            marginLeft = bottomPadding.left.toFloat()
            marginTop = bottomPadding.top.toFloat()
            marginRight = bottomPadding.right.toFloat()
            marginBottom = bottomPadding.bottom.toFloat()
        }
        context?.also { context ->
            binding.mapview.compass.setImage(AppCompatResources.getDrawable(context, R.drawable.ic_compass))
        }
        // A 5 px move threshold lets small drags count as map moves, which feed the idle stream
        // below.
        mapboxMap.getGesturesManager()?.moveGestureDetector?.setMoveThreshold(5f)
        mapboxMap.addOnMapClickListener(CommunitiesMapClickListener(this))

        // setup move listener to search maps
        val rxMapIdle = BehaviorSubject.create<Unit>()
        mapboxMap.addOnMoveListener(object : OnMoveListener {
            override fun onMove(detector: MoveGestureDetector): Boolean {
                return false
            }

            override fun onMoveBegin(detector: MoveGestureDetector) {
            }

            override fun onMoveEnd(detector: MoveGestureDetector) {
                if (mapboxInitialized)
                    // Move ends that happen before setup is finished are dropped.
                    rxMapIdle.onNext(Unit)
            }
        })
        // throttleLatest with emitLast true passes the first move end at once, then at most one
        // per 3 seconds, always keeping the latest. The subscription belongs to the view model's
        // compositeDisposable, so it lasts as long as that container and not as long as the view.
        viewModel.compositeDisposable.add(rxMapIdle
            .throttleLatest(3, TimeUnit.SECONDS, true)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onMapIdle() })
        // The map helper is only created here, after the style has loaded, and the first map
        // search then runs for the initial camera.
        mapboxInitialized = true
        communityMapHelper = CommunitiesMapHelper(this, binding.mapview, mapboxMap, viewModel, this)
        viewModel.updateMapFocus(mapboxMap)
        viewModel.searchMap()
    }

    private fun setCommunities(event: UpdateEvent<List<Community>>) {
        binding.showPlaceholder = false
        binding.isLoading = false
        isLoading = false
        // The first emission creates the adapter from a mutable copy of the content.
        if (adapter == null) {
            val communities = event.content.toMutableList()
            adapter = CommunityCardAdapter(communities, object : CommunityCardAdapter.CommunitiesListener {
                override fun onJoin(position: Int, community: Community) {
                    if (!community.isJoined) {
                        viewModel.joinCommunity(community) { success ->
                            if (success) adapter?.updateItem(position) {
                                ++it.membersCount
                                it.isJoined = true
                                viewModel.refreshMyCommunities()
                            }
                        }
                    }
                }

                override fun onSelect(position: Int, community: Community) {
                    viewModel.showCommunityProfile.postValue(community)
                }
            })
            // Added together with the adapter, so the listener is registered only once per
            // list view.
            binding.rvCommunities.addOnScrollListener(rvCommunitiesScrollListener)
            binding.rvCommunities.adapter = adapter
            binding.rvCommunities.layoutManager = LinearLayoutManager(context)
            rvCommunitiesPositionHelper = RecyclerViewPositionHelper(binding.rvCommunities)
        } else if (binding.rvCommunities.adapter == null) {
            binding.rvCommunities.addOnScrollListener(rvCommunitiesScrollListener)
            binding.rvCommunities.adapter = adapter
            binding.rvCommunities.layoutManager = LinearLayoutManager(context)
            rvCommunitiesPositionHelper = RecyclerViewPositionHelper(binding.rvCommunities)
        } else {
            // Once attached, PAGINATE appends a page and REFRESH replaces all items, and any other
            // type changes nothing in the list.
            when (event.type) {
                UpdateType.PAGINATE -> adapter?.addItems(event.content)
                UpdateType.REFRESH -> adapter?.setItems(event.content)
                else -> {}
            }
        }
        binding.isEmpty = event.content.isEmpty()
    }

    private fun setMyCommunities(event: UpdateEvent<List<Community>>) {
        isLoading = false
        binding.isLoading = false
        if (adapter == null) {
            val communities = event.content.toMutableList()
            adapter = CommunityCardAdapter(communities, object : CommunityCardAdapter.CommunitiesListener {
                // Joining is a no-op in the own-communities list.
                override fun onJoin(position: Int, community: Community) {
                }

                override fun onSelect(position: Int, community: Community) {
                    viewModel.showCommunityProfile.postValue(community)
                }
            })
            binding.rvCommunities.addOnScrollListener(rvCommunitiesScrollListener)
            binding.rvCommunities.adapter = adapter
            binding.rvCommunities.layoutManager = LinearLayoutManager(context)
            rvCommunitiesPositionHelper = RecyclerViewPositionHelper(binding.rvCommunities)
        } else if (binding.rvCommunities.adapter == null) {
            binding.rvCommunities.addOnScrollListener(rvCommunitiesScrollListener)
            binding.rvCommunities.adapter = adapter
            binding.rvCommunities.layoutManager = LinearLayoutManager(context)
            rvCommunitiesPositionHelper = RecyclerViewPositionHelper(binding.rvCommunities)
        } else {
            when (event.type) {
                UpdateType.PAGINATE -> adapter?.addItems(event.content)
                UpdateType.REFRESH -> adapter?.setItems(event.content)
                else -> {}
            }
        }
        // The alert marker is set if any community in this emission has pending members.
        binding.hasAlerts = event.content.any { it.pendingMembersCount > 0 }
        binding.isEmpty = event.content.isEmpty()
    }

    private fun setSearchCommunities(communities: List<Community>) {
        isLoading = false
        // Creating the search adapter also attaches its paging listener, so isScrollListening
        // becomes true here. Later calls only append.
        if (searchAdapter == null) {
            searchAdapter = CommunitySearchAdapter(communities.toMutableList()) { community ->
                viewModel.showCommunityProfile.postValue(community)
            }
            binding.rvCommunitySearch.addOnScrollListener(rvCommunitiesSearchScrollListener)
            binding.rvCommunitySearch.adapter = searchAdapter
            binding.rvCommunitySearch.layoutManager = LinearLayoutManager(context)
            rvCommunitiesSearchPositionHelper = RecyclerViewPositionHelper(binding.rvCommunitySearch)
            isScrollListening = true
        } else {
            searchAdapter?.addItems(communities)
        }
        binding.isEmpty = communities.isEmpty()
    }

    private fun showEndOfCommunitiesList() {
        adapter?.also {
            // At the end of the data, the loading footer goes and the paging listener is removed,
            // so no more pages are asked for.
            it.hideLoadingFooter()
            binding.rvCommunities.removeOnScrollListener(rvCommunitiesScrollListener)
        }
    }

    private fun showEndOfSearchCommunitiesList(endOfUpdates: Boolean) {
        if (endOfUpdates) {
            searchAdapter?.also {
                it.hideLoadingFooter()
                binding.rvCommunitySearch.removeOnScrollListener(rvCommunitiesSearchScrollListener)
            }
            isScrollListening = false
        } else if (!isScrollListening) {
            searchAdapter?.also {
                it.showLoadingFooter()
                binding.rvCommunitySearch.addOnScrollListener(rvCommunitiesSearchScrollListener)
            }
            isScrollListening = true
        }
    }

    private val rvCommunitiesScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Only runs when the scroll state changes. A request fires when the last visible index
            // is within 5 of the item count. For example, with 20 items, index 15 triggers (15 + 5
            // ≥ 20) but index 14 does not.
            val lastVisibleItem = rvCommunitiesPositionHelper?.findLastVisibleItemPosition() ?: -1
            adapter?.also {
                if (lastVisibleItem != -1 && lastVisibleItem + 5 >= it.itemCount) {
                    // The isLoading guard allows one page request at a time, until the setters
                    // clear it when data arrives.
                    if (!isLoading) {
                        isLoading = true
                        if (isRecommendedMode)
                            viewModel.getRecommendedCommunitiesMore()
                        else
                            viewModel.getMyCommunitiesMore()
                    }
                }
            }
        }
    }

    private val rvCommunitiesSearchScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val lastVisibleItem = rvCommunitiesSearchPositionHelper?.findLastVisibleItemPosition() ?: -1
            searchAdapter?.also {
                if (lastVisibleItem != -1 && lastVisibleItem + 5 >= it.itemCount) {
                    if (!isLoading) {
                        isLoading = true
                        // Shares the isLoading flag with the main list, and only asks for more
                        // while a non-blank query is active.
                        if (binding.isSearching && searchQuery.isNotBlank())
                            viewModel.searchCommunitiesMore(searchQuery)
                    }
                }
            }
        }
    }

    override fun onError(message: String) {
        showMessage(message)
    }

    override fun onShowSearch() {
        binding.showMapSearch = true
    }

    fun showCommunityDetails(communities: List<Community>) {
        val adapter = communityDetailAdapter ?: return
        // If the sheet is expanded and already holds the first tapped community, it only scrolls
        // to that card and keeps the current list.
        if (adapter.getItemCount() > 0 && detailSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            val itemPosition = adapter.getItemPosition(communities.first().id)
            if (itemPosition != null) {
                Timber.d("Discovery - lockScrollSnapListener, locking now...")
                communityDetailLayoutManager.smoothScrollToPosition(binding.layoutCommunityDetailSheet.rvDiscoverRouteDetails, null, itemPosition)
                return
            }
        }
        // An empty list leaves the sheet as it is. Otherwise the items are replaced, the list goes
        // back to the first card, and a collapsed or hidden sheet is expanded.
        if (communities.isNotEmpty()) {
            adapter.setItems(communities)
            communityDetailLayoutManager.scrollToPosition(0)

            if (detailSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED ||
                detailSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN
            ) {
                detailSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    fun hideDiscoverDetails() {
        detailSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun showMessage(message: String) {
        // Shows the message in an OK dialog only when the activity is available, otherwise it is
        // dropped.
        ViewUtils.doIfActivityAvailable(activity) {
            DialogUtils.showOkMessage(it, message)
        }
    }

}
