/*
 * Runs the Participate screen: a featured header (video pager, challenge and community rows) that
 * shrinks as the page scrolls, above a results area shown as a map, a list or a calendar. The
 * search menu fragment picks the mode, and this fragment reports the choice to the activity-scoped
 * ParticipateViewModel. The view model's LiveData then fills the adapters. Map gestures, marker
 * queries and location tracking are set up only once the map style has loaded, and location
 * registration checks the mapboxInitialized flag set there. The companion's static functions take
 * the fragment as an argument and call its private members on behalf of the listener helper
 * classes. calendarDate is shared by the year arrows, month chooser, day grid and event filter.
 */
package com.cyvono.rever.ui.participate

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.RenderedQueryGeometry
import com.mapbox.maps.RenderedQueryOptions
import com.mapbox.maps.ScreenBox
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.bindgen.Expected
import com.mapbox.maps.QueriedFeature
import com.mapbox.maps.Style
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.mapbox.maps.plugin.compass.compass
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.addOnMapClickListener
import com.mapbox.maps.plugin.gestures.addOnMapLongClickListener
import com.mapbox.maps.plugin.gestures.addOnMoveListener
import com.mapbox.maps.plugin.gestures.getGesturesManager
import com.mapbox.maps.plugin.locationcomponent.LocationConsumer
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.scalebar.scalebar
import com.mapbox.maps.toCameraOptions
import com.cyvono.rever.R
import com.cyvono.rever.adapter.FeaturedChallengesAdapter
import com.cyvono.rever.adapter.FeaturedCommunitiesAdapter
import com.cyvono.rever.adapter.FeaturedContentAdapter
import com.cyvono.rever.adapter.MonthsAdapter
import com.cyvono.rever.adapter.ParticipateCalendarAdapter
import com.cyvono.rever.adapter.ParticipateEventsAdapter
import com.cyvono.rever.adapter.RecyclerViewPositionHelper
import com.cyvono.rever.base.ReverFragment
import com.cyvono.rever.data.model.ParticipateSearchContent
import com.cyvono.rever.databinding.FragmentParticipateBinding
import com.cyvono.rever.manager.AnswersManager
import com.cyvono.rever.manager.ChallengesManager
import com.cyvono.rever.manager.ParticipateMapHelper
import com.cyvono.rever.manager.PermissionsManager
import com.cyvono.rever.ui.challenge_details.ChallengeDetailsActivity
import com.cyvono.rever.ui.challenges.ChallengesActivity
import com.cyvono.rever.ui.community.CommunitiesActivity
import com.cyvono.rever.ui.community.community_profile.CommunityProfileFragment
import com.cyvono.rever.ui.event.EventActivity
import com.cyvono.rever.utils.MapUtils
import com.cyvono.rever.utils.ViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import java.util.concurrent.TimeUnit
import timber.log.Timber
import com.cyvono.rever.data.constants.ResultCodes

class ParticipateFragment : ReverFragment(),
    FeaturedItemFragment.Listener,
    FeaturedChallengesAdapter.Listener,
    FeaturedCommunitiesAdapter.Listener,
    ParticipateSearchMenuFragment.Listener,
    ParticipateMapHelper.ParticipateMapListener {
    /**
     * Assigned in onCreateView from the activity's ViewModelProvider, so fragments of the same
     * activity share this instance and its compositeDisposable.
     */
    lateinit var viewModel: ParticipateViewModel

    private lateinit var binding: FragmentParticipateBinding
    /**
     * Created together with the events adapter on the first calendarContent emission; until then
     * rvScrollListener treats the last visible item as NO_POSITION and requests nothing.
     */
    private var rvPositionHelper: RecyclerViewPositionHelper? = null
    /**
     * Tracks whether rvScrollListener is attached to rvEvents, so showEndOfContentList(false) does
     * not attach it a second time.
     */
    private var scrollListening = false

    /**
     * Constructed in onMapStyleLoaded, so it must not be touched before the style has loaded.
     */
    private lateinit var participateMapHelper: ParticipateMapHelper

    /**
     * Mirrors the last onHiddenChanged value, so onResume does not restart video or location
     * updates for a hidden fragment.
     */
    private var isHidden = false
    /**
     * Set when resizeFeaturedView changes the header height; the next call only clears it and
     * returns null.
     */
    private var resized = false
    /**
     * Header sizes measured once by preDrawListener; they stay 0 until the featured pager has been
     * laid out with a non-zero size.
     */
    private var fullFeaturedWidth = 0
    private var fullFeaturedHeight = 0
    private var minFeaturedHeight = 0
    private var fullTranslateY = 0

    private lateinit var featuredContentAdapter: FeaturedContentAdapter
    private lateinit var featuredChallengesAdapter: FeaturedChallengesAdapter
    private lateinit var featuredCommunitiesAdapter: FeaturedCommunitiesAdapter
    private var participateEventsAdapter: ParticipateEventsAdapter? = null

    private lateinit var mapboxMap: MapboxMap
    private var locationListener: LocationConsumer? = null
    /**
     * Becomes true near the end of onMapStyleLoaded; it gates move-end events and
     * registerLocationListener.
     */
    private var mapboxInitialized = false
    private var participateSearchMenuFragment: ParticipateSearchMenuFragment? = null

    /**
     * Index of the page whose video is playing; -1 means no page has been selected yet, so there
     * is nothing to hide.
     */
    private var lastFeaturedPosition = -1
    /**
     * Locale.US keeps the digits ASCII in the yyyy-MM-dd range strings sent to the view model.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.US)
    /**
     * Captured once when the fragment is constructed and used as the lower bound when stepping the
     * year back.
     */
    private val today = LocalDate.now()
    private var calendarDate: LocalDate = today

    /**
     * A tap on a day only moves calendarDate and re-filters the events already loaded; it does not
     * start a new search.
     */
    private val calendarAdapter = ParticipateCalendarAdapter { date ->
        calendarDate = date
        filterEvents()
    }

    /**
     * Registered while the fragment is being constructed, which the Activity Result API requires,
     * and launched by onChallengeClicked.
     */
    internal val getChallengeResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), FragmentActivityResultCallback() as ActivityResultCallback<ActivityResult>)

    /**
     * Moves calendarDate one year forward or back. Stepping back is refused once the year equals
     * today's year, so with today in year Y, -1 from Y stays at Y, while -1 from Y+2 gives Y+1.
     * Stepping forward has no limit. withYear keeps month and day, turning the 29th of February
     * into the 28th in a non-leap year.
     */
    private fun changeYear(adjustment: Int) {
        var year = calendarDate.year
        year = if (adjustment == -1 && year > today.year) {
            year - 1
        } else if (adjustment == 1) {
            year + 1
        } else {
            year
        }
        calendarDate = calendarDate.withYear(year)
        updateDate()
    }

    /**
     * Check for Participate marker clicks and open the clicked event or community
     * @param point coordinate clicked
     */
    private fun checkParticipateMarkerClick(point: ScreenCoordinate) {
        // Half the side of the square hit area in screen pixels: a tap at (100, 200) queries the
        // box from (80, 180) to (120, 220).
        val halfCallbackSize = 20.0
        // Only features rendered on the participate marker layer are returned; the asynchronous
        // result goes to the callback object, which is given this fragment.
        mapboxMap.queryRenderedFeatures(
            RenderedQueryGeometry.valueOf(
                ScreenBox(
                    ScreenCoordinate(
                        point.x - halfCallbackSize,
                        point.y - halfCallbackSize
                    ), ScreenCoordinate(
                        point.x + halfCallbackSize,
                        point.y + halfCallbackSize
                    )
                )
            ),
            RenderedQueryOptions(
                listOf("participate-marker-layer"), null
            )
        ,
            FragmentQueryFeaturesCallback(this)
        )
    }

    /**
     * The message always names the selected date in ISO form. isCalendarEmpty takes whatever the
     * adapter's filter returns, and false when no adapter has been created yet.
     */
    private fun filterEvents() {
        binding.tvEmptyMessage.text = String.format(
            getString(R.string.no_events_on_date), calendarDate.toString()
        )
        binding.isCalendarEmpty = participateEventsAdapter?.filter(calendarDate) ?: false
    }

    /**
     * Open the find communities screen
     */
    private fun openFindCommunities() {
        startActivity(
            CommunitiesActivity.createFindCommunitiesIntent(
                context
            )
        )
    }

    /**
     * The geographic point is turned back into a screen pixel because the marker query works on a
     * screen box; returning true consumes the click.
     */
    private fun onMapClick(point: Point): Boolean {
        checkParticipateMarkerClick(mapboxMap.pixelForCoordinate(point))
        return true
    }

    /**
     * Runs on the main thread after the throttled move-end stream fires; the view model decides
     * from the current camera whether "search this area" is offered.
     */
    private fun onMapIdle() {
        setIsSearchVisible(viewModel.showMapSearch(mapboxMap))
    }

    /**
     * Recenters on the last location reported by registerLocationListener, at the default zoom and
     * pitch 0; if no location has arrived yet the camera stays put, but the long click is still
     * consumed.
     */
    private fun onMapLongClick(): Boolean {
        viewModel.location?.let {
            mapboxMap.flyTo(
                mapboxMap.cameraState.toCameraOptions().toBuilder()
                    .zoom(viewModel.defaultZoom).pitch(0.0).center(it).build()
            )
        }
        return true
    }

    /**
     * Initialize map
     */
    private fun onMapStyleLoaded() {
        // Only when location permission is granted is the puck turned on and the camera set to the
        // default zoom with zero duration, so the map opens there without an animation.
        if (PermissionsManager.forceCheckLocationPermission(context)) {
            binding.mapview.location.enabled = true
            mapboxMap.flyTo(
                mapboxMap.cameraState.toCameraOptions().toBuilder().zoom(
                    viewModel.defaultZoom
                ).pitch(0.0).build(), MapAnimationOptions.Builder().duration(0).build()
            )
        }

        val scaleBarPadding = viewModel.scaleBarPadding
        binding.mapview.scalebar.updateSettings {
            marginLeft = scaleBarPadding.left.toFloat()
            marginTop = scaleBarPadding.top.toFloat()
            marginRight = scaleBarPadding.right.toFloat()
            marginBottom = scaleBarPadding.bottom.toFloat()
        }
        context?.let {
            binding.mapview.compass.image = AppCompatResources.getDrawable(it, R.drawable.ic_compass)
        }
        // A small move threshold lets a drag begin after a few pixels, which also governs how soon
        // onMoveEnd can fire.
        mapboxMap.getGesturesManager()?.moveGestureDetector?.setMoveThreshold(5f)
        mapboxMap.addOnMapClickListener(ParticipateMapClickListener(this))

        mapboxMap.addOnMapLongClickListener(FragmentMapLongClickListener(this))

        // BehaviorSubject replays the latest move-end to a new subscriber; here the stream is
        // subscribed right below, before any gesture can emit.
        val onMapMoveEndEmitter = BehaviorSubject.create<Unit>()

        mapboxMap.addOnMoveListener(object : OnMoveListener {
            override fun onMove(detector: MoveGestureDetector): Boolean {
                return false
            }

            override fun onMoveBegin(detector: MoveGestureDetector) = Unit
            override fun onMoveEnd(detector: MoveGestureDetector) {
                // The flag is set later in this same method, so moves that end before setup
                // finishes are ignored.
                if (mapboxInitialized) {
                    onMapMoveEndEmitter.onNext(Unit)
                }
            }
        })

        // throttleLatest emits the first move-end at once, then at most one per 3 seconds, and
        // with emitLast true still delivers the final move of a burst. The subscription lives in
        // the view model's compositeDisposable.
        viewModel.compositeDisposable.add(
            onMapMoveEndEmitter
                .throttleLatest(3, TimeUnit.SECONDS, true)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onMapIdle() }
        )

        // Must be set before registerLocationListener below, which returns early while it is
        // false.
        mapboxInitialized = true
        participateMapHelper = ParticipateMapHelper(
            this, binding.mapview,
            mapboxMap, viewModel, this
        )
        // Opens the map mode with both events and communities selected, which also focuses the
        // view model on the current camera.
        onSearchMap(true, true)
        registerLocationListener()
    }

    /**
     * The menu starts one root-height below its resting place and fully transparent, then slides
     * up and fades in over MENU_ANIMATION_DURATION while its background fades in too. Its state is
     * reset from viewModel.searchState first, so it shows the current search.
     */
    private fun onShowSearchMenu() {
        participateSearchMenuFragment?.resetScrollView()
        participateSearchMenuFragment?.setState(viewModel.searchState)
        binding.flSearchMenu.translationY = binding.clRoot.height.toFloat()
        binding.flSearchMenu.alpha = 0f
        binding.flSearchMenu.visibility = View.VISIBLE
        binding.flSearchMenu.animate().alpha(1f).translationY(0f)
            .setDuration(MENU_ANIMATION_DURATION).start()
        binding.vSearchMenuBg.animate().alpha(1f).setDuration(MENU_ANIMATION_DURATION).start()
    }

    /**
     * Listen for location updates and pass them to the view model
     */
    private fun registerLocationListener() {
        // Until the map style has loaded there is no location provider worth listening to;
        // onResume and onHiddenChanged may call this earlier and then nothing happens.
        if (!mapboxInitialized) return
        val locationListener = object : LocationConsumer {
            override fun onBearingUpdated(
                vararg bearings: Double,
                options: (ValueAnimator.() -> Unit)?
            ) = Unit

            override fun onLocationUpdated(
                vararg locations: Point,
                options: (ValueAnimator.() -> Unit)?
            ) {
                Timber.d("onLocationUpdated")
                // Only the first reported point is kept; an empty update stores null, which makes
                // onMapLongClick do nothing.
                viewModel.location = locations.getOrNull(0)
            }

            override fun onPuckBearingAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) = Unit
            override fun onPuckLocationAnimatorDefaultOptionsUpdated(options: ValueAnimator.() -> Unit) = Unit
        }

        binding.mapview.location.getLocationProvider()?.registerLocationConsumer(
            locationListener
        )
        // Kept so unregisterLocationListener can remove this exact consumer on pause or hide.
        this.locationListener = locationListener
    }

    /**
     * Show the map search button
     * @param isVisible is visible
     */
    private fun setIsSearchVisible(isVisible: Boolean) {
        binding.isSearchVisible = isVisible
    }

    /**
     * Handle end of list reached
     * @param show show end of list
     */
    private fun showEndOfContentList(show: Boolean) {
        // true means the list has no more pages: the loading footer goes away and paging stops.
        // false reattaches the scroll listener only if it is detached. Without an events adapter
        // neither branch does anything.
        if (show) {
            participateEventsAdapter?.let {
                it.hideLoadingFooter()
                binding.rvEvents.removeOnScrollListener(rvScrollListener)
                scrollListening = false
            }
        } else if (!scrollListening) {
            participateEventsAdapter?.let {
                it.showLoadingFooter()
                binding.rvEvents.addOnScrollListener(rvScrollListener)
                scrollListening = true
            }
        }
    }

    /**
     * Safe to call repeatedly: with no stored consumer it only clears the field again.
     */
    private fun unregisterLocationListener() {
        locationListener?.let {
            binding.mapview.location.getLocationProvider()?.unRegisterLocationConsumer(it)
        }
        locationListener = null
    }

    private fun updateCalendar() {
        Timber.d("EVENT - update calendar")
        calendarAdapter.setDate(calendarDate)
    }

    /**
     * Refreshes the year and month labels, the day grid and the event filter, in that order, from
     * the current calendarDate.
     */
    private fun updateDate() {
        updateDateDisplay()
        updateCalendar()
        filterEvents()
    }

    private fun updateDateDisplay() {
        binding.tvYear.text = calendarDate.year.toString()
        // The month label uses the device locale's short form, unlike the fixed US formatter used
        // for query ranges.
        binding.tvCalendarMonth.text = calendarDate.month.getDisplayName(
            TextStyle.SHORT,
            Locale.getDefault()
        )
    }

    /**
     * Returns true when the back press was handled here. With entries on the back stack, the
     * decision is left to the community profile fragment found by its tag, and false is returned
     * if none is found. Otherwise, a search menu that is not fully transparent is hidden and the
     * press consumed.
     */
    fun onBackPressed(): Boolean {
        if (parentFragmentManager.backStackEntryCount > 0) {
            val fragment = parentFragmentManager.findFragmentByTag(
                CommunityProfileFragment::class.java.name
            )
            if (fragment is CommunityProfileFragment) {
                return fragment.onBackPressed()
            }
        } else if (binding.flSearchMenu.alpha != 0f) {
            onHideSearchMenu()
            return true
        }
        return false
    }

    override fun onError(message: String) = showErrorMessage(message)

    /**
     * Opened through the result launcher so a join or leave on the details screen can trigger a
     * challenge refresh in handleChallengeResult.
     */
    override fun onChallengeClicked(remoteId: Long) =
        getChallengeResult.launch(
            ChallengeDetailsActivity.newIntent(
                remoteId,
                context
            )
        )

    override fun onEventClicked(remoteId: Long) =
        startActivity(EventActivity.newIntent(context, remoteId))

    /**
     * Adds the profile above this fragment, tagged and stacked with the class name; onBackPressed
     * relies on that same tag to find it.
     */
    override fun onCommunityClicked(remoteId: Long) {
        val instance = CommunityProfileFragment.getInstance(
            remoteId, true
        )
        parentFragmentManager.beginTransaction()
            .add(R.id.fragment, instance, CommunityProfileFragment::class.java.name)
            .addToBackStack(CommunityProfileFragment::class.java.name).commit()
    }

    /**
     * The knuckle is shown only when events alone are selected. The query covers the whole month
     * of calendarDate: any date in April asks for the 1st through the 30th of April in yyyy-MM-dd
     * form.
     */
    override fun onSearchCalendar(showChallenges: Boolean, showEvents: Boolean) {
        val title: String
        val showKnuckle: Boolean
        if (showEvents && showChallenges) {
            title = "${getString(R.string.events)}, ${getString(R.string.fragment_challenges)}"
            showKnuckle = false
        } else if (showEvents) {
            title = "${getString(R.string.events)}"
            showKnuckle = true
        } else {
            title = "${getString(R.string.communities)}"
            showKnuckle = false
        }
        binding.showKnuckle = showKnuckle
        binding.tvView.text = String.format(getString(R.string.participate_search_on_calendar), title)

        binding.isMap = false
        binding.isCalendar = true

        val rangeStart = calendarDate.withDayOfMonth(1).format(formatter)
        val rangeEnd = calendarDate.with(TemporalAdjusters.lastDayOfMonth()).format(formatter)

        viewModel.searchCalendar(showChallenges, showEvents, rangeStart, rangeEnd)
    }

    /**
     * Besides choosing the list mode, this drops any day filter left from the calendar and bases
     * the empty state on the adapter's full item count before the new list search starts.
     */
    override fun onSearchList(showChallenges: Boolean, showEvents: Boolean) {
        val title: String
        val showKnuckle: Boolean
        if (showEvents && showChallenges) {
            title = "${getString(R.string.events)}, ${getString(R.string.fragment_challenges)}"
            showKnuckle = false
        } else if (showEvents) {
            title = "${getString(R.string.events)}"
            showKnuckle = true
        } else {
            title = "${getString(R.string.communities)}"
            showKnuckle = false
        }
        binding.showKnuckle = showKnuckle
        binding.tvView.text = String.format(getString(R.string.participate_search_in_list), title)

        binding.isMap = false
        binding.isCalendar = false
        participateEventsAdapter?.let {
            it.clearFilter()
            binding.isCalendarEmpty = it.getItemCount() == 0
        }

        viewModel.searchList(showChallenges, showEvents)
    }

    /**
     * The view model's map focus is refreshed from the current camera before the search, so
     * results match what is on screen.
     */
    override fun onSearchMap(showEvents: Boolean, showCommunities: Boolean) {
        viewModel.updateMapFocus(mapboxMap)

        val title: String
        val showKnuckle: Boolean
        if (showEvents && showCommunities) {
            title = "${getString(R.string.events)}, ${getString(R.string.communities)}"
            showKnuckle = false
        } else if (showEvents) {
            title = "${getString(R.string.events)}"
            showKnuckle = true
        } else {
            title = "${getString(R.string.communities)}"
            showKnuckle = false
        }

        binding.showKnuckle = showKnuckle
        binding.tvView.text = String.format(getString(R.string.participate_search_on_map), title)

        binding.isMap = true
        binding.isCalendar = false

        viewModel.searchMap(showEvents, showCommunities)
    }

    /**
     * Animates only from a fully opaque menu, so a call while the menu is already hidden or
     * mid-animation does nothing. The menu slides down by the root height and fades out but keeps
     * its VISIBLE state, which is why onBackPressed checks alpha.
     */
    override fun onHideSearchMenu() {
        if (binding.flSearchMenu.alpha == 1f) {
            participateSearchMenuFragment?.setState(viewModel.searchState)
            binding.flSearchMenu.animate().alpha(0f)
                .translationY(binding.clRoot.height.toFloat())
                .setDuration(MENU_ANIMATION_DURATION).start()
            binding.vSearchMenuBg.animate().alpha(0f)
                .setDuration(MENU_ANIMATION_DURATION).start()
        }
    }

    override fun onShowSearch() {
        setIsSearchVisible(true)
    }

    override fun onViewAllChallengesClicked() {
        startActivity(Intent(context, ChallengesActivity::class.java))
    }

    // --- Lifecycle functions ---

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated with the fragment's own layoutInflater rather than the supplied
        // inflater, and not attached to the container.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentParticipateBinding.inflate(layoutInflater)
        // If no activity is available, viewModel stays unassigned and the observers in
        // onViewCreated would fail.
        ViewUtils.doIfActivityAvailable(
            activity
        ) { activity ->
            viewModel = ViewModelProvider(activity).get(
                ParticipateViewModel::class.java
            )
        }
        ViewUtils.supportFullscreen(binding)
        return binding.root
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.isMap = true
        // Content stays paused until onResume clears the flag.
        binding.isPaused = true
        mapboxMap = binding.mapview.getMapboxMap()
        // Everything map-related waits for the style-loaded callback, which leads to
        // onMapStyleLoaded.
        MapUtils.loadMapStyle(mapboxMap, onStyleLoaded = FragmentStyleLoadedListener(this))

        featuredContentAdapter = FeaturedContentAdapter(
            this, this
        )
        binding.vpFeatured.adapter = featuredContentAdapter
        // Keeps up to ten pages on each side of the current one alive, so nearby featured videos
        // are not rebuilt while swiping.
        binding.vpFeatured.offscreenPageLimit = 10
        binding.indicatorFeatured.initViewPager(binding.vpFeatured)
        binding.vpFeatured.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Only one featured video plays at a time: the previously selected page is hidden
            // before the new page is shown.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (lastFeaturedPosition > -1) {
                    featuredContentAdapter.hideVideo(lastFeaturedPosition)
                }
                featuredContentAdapter.showVideo(position)
                lastFeaturedPosition = position
            }
        })

        featuredChallengesAdapter = FeaturedChallengesAdapter(this)
        binding.rvChallenges.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvChallenges.adapter = featuredChallengesAdapter

        featuredCommunitiesAdapter = FeaturedCommunitiesAdapter(this)
        binding.rvCommunities.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvCommunities.adapter = featuredCommunitiesAdapter

        binding.tvViewAllChallenges.setOnClickListener(ViewAllChallengesClickListener(this))
        binding.tvViewAllCommunities.setOnClickListener(FindCommunitiesClickListener(this))

        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.isLoading = loading
        }
        viewModel.isSearchLoading.observe(
            viewLifecycleOwner
        ) { loading ->
            binding.isSearchLoading = loading
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            showErrorMessage(
                message
            )
        }
        viewModel.showSearch.observe(viewLifecycleOwner) { isVisible ->
            setIsSearchVisible(isVisible)
        }
        // The video sizes come from preDrawListener, so content arriving before the first layout
        // is set up with zero sizes.
        viewModel.featuredVideos.observe(viewLifecycleOwner) { content ->
            featuredContentAdapter.setContent(
                content, fullFeaturedWidth, fullFeaturedHeight
            )
        }
        viewModel.featuredCommunities.observe(viewLifecycleOwner) { communities ->
            featuredCommunitiesAdapter.setItems(
                communities
            )
        }
        viewModel.featuredChallenges.observe(
            viewLifecycleOwner
        ) { challenges ->
            featuredChallengesAdapter.setChallenges(
                challenges
            )
        }

        // initial values for display - events by default
        binding.tvView.text = String.format(getString(R.string.participate_search_on_map), getString(R.string.events))

        viewModel.endOfList.observe(viewLifecycleOwner) { isEndOfList ->
            showEndOfContentList(isEndOfList)
        }

        // calendar specific stuff
        viewModel.calendarContent.observe(viewLifecycleOwner) { items ->
            val isEmpty = items.isEmpty()
            if (!isEmpty) {
                // Items are ordered by start date before either adapter sees them.
                if (items.size > 1) {
                    (items as MutableList<ParticipateSearchContent.SearchItem>).sortBy { it.startDate }
                }

                Timber.d("Got Calendar Content!")
            }

            if (participateEventsAdapter == null) {
                participateEventsAdapter = ParticipateEventsAdapter(
                    items.toMutableList(),
                    ParticipateEventsListener(this)
                )
                binding.rvEvents.adapter = participateEventsAdapter
                binding.rvEvents.layoutManager = LinearLayoutManager(context)
                binding.rvEvents.addOnScrollListener(rvScrollListener)
                rvPositionHelper =
                    RecyclerViewPositionHelper(binding.rvEvents)
                scrollListening = true
                calendarAdapter.setEvents(items)
            } else {
                participateEventsAdapter?.setItems(items)
                calendarAdapter.setEvents(items)
            }

            // In calendar mode, the first load applies the selected-day filter; later loads keep
            // the filter already set.
            if (binding.isCalendar && participateEventsAdapter?.isFiltered == false) {
                filterEvents() // initial filter
            }

            // With a filter active, emptiness means no item on the chosen day; otherwise it needs
            // both the new items and the adapter to be empty.
            if (participateEventsAdapter?.isFiltered == true) {
                binding.isCalendarEmpty = participateEventsAdapter?.isFilterEmpty() ?: false
            } else {
                binding.isCalendarEmpty = items.isEmpty() && participateEventsAdapter?.isEmpty() == true
            }
        }

        // Seven columns lay out the days as weeks; the month chooser below uses four columns.
        binding.rvCalendar.layoutManager = GridLayoutManager(context, 7)
        binding.rvCalendar.adapter = calendarAdapter

        binding.rvMonths.layoutManager = GridLayoutManager(context, 4)
        // Picking a month jumps calendarDate to the 1st of that month in the current year, fetches
        // that month's range and then refreshes labels, grid and filter.
        binding.rvMonths.adapter = MonthsAdapter { month ->
            Timber.d(month.getDisplayName(TextStyle.SHORT, Locale.getDefault()))
            calendarDate = LocalDate.of(calendarDate.year, month.value, 1)
            val rangeStart = calendarDate.withDayOfMonth(1).format(formatter)
            val rangeEnd = calendarDate.with(TemporalAdjusters.lastDayOfMonth()).format(formatter)

            viewModel.searchCalendarByDateRange(rangeStart, rangeEnd)

            updateDate()
        }

        binding.ivPrevious.setOnClickListener(PreviousYearClickListener(this))
        binding.ivNext.setOnClickListener(NextYearClickListener(this))
        binding.ivCalendarChevron.setOnClickListener(CalendarModeToggleClickListener(this))
        binding.tvCalendarMonth.setOnClickListener(MonthChooserShowClickListener(this))

        binding.scrim.setOnClickListener(MonthChooserHideClickListener(this))
        binding.scrim.imageAlpha = 155

        // Fills the year and month labels and the day grid for today before any content arrives.
        updateDate()
        // end calendar

        binding.ivView.setOnClickListener(SearchMenuShowClickListener(this))
        binding.tvSearchArea.setOnClickListener(SearchMapAreaClickListener(this))

        // The layout listener removes itself once the featured pager has been measured with a
        // non-zero size.
        binding.root.getViewTreeObserver().addOnGlobalLayoutListener(preDrawListener)
        // Shrink or grow the featured header with the scroll and return the scroll it did not use
        binding.scrollView.setListener(FragmentParallaxScrollListener(this))

        // Created here and handed to the parent fragment manager; state loss on commit is
        // tolerated so the menu can be attached even after state is saved.
        participateSearchMenuFragment = ParticipateSearchMenuFragment().apply {
            setListener(this@ParticipateFragment)
        }
        parentFragmentManager.beginTransaction().replace(
            R.id.fl_search_menu,
            participateSearchMenuFragment!!
        )
            .commitAllowingStateLoss()

        // While the map is shown, disable the scroll view for touches that start on the map
        binding.touchCatcher.setOnTouchListener(FragmentTouchListener(this))
    }

    /**
     * Handles show and hide from fragment transactions, which do not call onPause or onResume:
     * video and location stop while hidden and restart on the current page when shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            Timber.d("onHidden")
            binding.isPaused = true
            featuredContentAdapter.hideVideos()
            unregisterLocationListener()
        } else {
            Timber.d("onShown")
            binding.isPaused = false
            featuredContentAdapter.showVideo(
                binding.vpFeatured.currentItem
            )
            registerLocationListener()
        }
        isHidden = hidden
    }

    /**
     * Collapsed height is the title's height minus the indicator's height; fullTranslateY is their
     * distance from the full height. The listener stays registered through layouts that measure
     * the pager at zero size.
     */
    var preDrawListener: ViewTreeObserver.OnGlobalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val currFeaturedWidth = binding.vpFeatured.measuredWidth
            val currFeaturedHeight = binding.vpFeatured.measuredHeight
            if (currFeaturedWidth != 0 && currFeaturedHeight != 0) {
                fullFeaturedWidth = currFeaturedWidth
                fullFeaturedHeight = currFeaturedHeight
                minFeaturedHeight =
                    binding.tvTitle.measuredHeight - binding.indicatorFeatured.measuredHeight
                fullTranslateY = fullFeaturedHeight - minFeaturedHeight
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    }

    private val rvScrollListener: RecyclerView.OnScrollListener = object :
        RecyclerView.OnScrollListener() {
        // Requests the next list page when the scroll state changes and the last visible row is
        // within five of the end: with 20 items, reaching row 15 qualifies because 15 + 5 >= 20.
        // Calendar mode never pages.
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            val lastVisibleItem =
                rvPositionHelper?.findLastVisibleItemPosition() ?: RecyclerView.NO_POSITION
            participateEventsAdapter?.let { adapter ->
                if (lastVisibleItem != RecyclerView.NO_POSITION && lastVisibleItem + 5 >= adapter.itemCount) {
                    if (!binding.isCalendar) {
                        viewModel.searchMoreList()
                    }
                }
            }
        }
    }

    /**
     * isPaused is cleared even when hidden, but video and location restart only for a visible
     * fragment.
     */
    override fun onResume() {
        super.onResume()
        binding.isPaused = false
        if (!isHidden) {
            featuredContentAdapter.showVideo(
                binding.vpFeatured.currentItem
            )
            registerLocationListener()
        }
    }

    override fun onPause() {
        super.onPause()
        binding.isPaused = true
        featuredContentAdapter.hideVideos()
        unregisterLocationListener()
        // The map is asked to drop caches on every pause, after video and location have stopped.
        mapboxMap.reduceMemoryUse()
    }

    companion object {
        @JvmStatic
        fun handleChallengeResult(result: ActivityResult) {
            // Only a join or leave result refreshes the challenges, with true passed to the fetch;
            // every other result code is ignored.
            if (result.resultCode == ResultCodes.RESULT_JOIN_LEAVE) {
                ChallengesManager.getInstance().fetchChallenges(true)
            }
        }

        @JvmStatic
        fun forwardViewAllChallenges(fragment: ParticipateFragment, view: View) {
            fragment.onViewAllChallengesClicked()
        }

        @JvmStatic
        fun openFindCommunities(fragment: ParticipateFragment, view: View) {
            fragment.openFindCommunities()
        }

        @JvmStatic
        fun previousYear(fragment: ParticipateFragment, view: View) {
            fragment.changeYear(-1)
        }

        @JvmStatic
        fun nextYear(fragment: ParticipateFragment, view: View) {
            fragment.changeYear(1)
        }

        @JvmStatic
        fun toggleCalendarMode(fragment: ParticipateFragment, view: View) {
            // The binding's monthly flag is read back from the adapter after the switch, so the
            // two cannot disagree.
            fragment.calendarAdapter.switchMode()
            fragment.binding.isMonthly = fragment.calendarAdapter.isMonthMode
        }

        @JvmStatic
        fun showMonthChooser(fragment: ParticipateFragment, view: View) {
            fragment.binding.showMonthChooser = true
        }

        @JvmStatic
        fun hideMonthChooser(fragment: ParticipateFragment, view: View) {
            fragment.binding.showMonthChooser = false
        }

        @JvmStatic
        fun showSearchMenu(fragment: ParticipateFragment, view: View) {
            fragment.onShowSearchMenu()
        }

        @JvmStatic
        fun searchMapArea(fragment: ParticipateFragment, view: View) {
            // Unlike onSearchMap, the search runs with the view model's current filters, after
            // refocusing on the visible camera; the tap is also logged.
            fragment.viewModel.updateMapFocus(fragment.mapboxMap)
            fragment.viewModel.searchMap()
            AnswersManager.logClickParticipateSearchArea()
        }

        @JvmStatic
        fun forwardMapClick(fragment: ParticipateFragment, point: Point): Boolean {
            return fragment.onMapClick(point)
        }

        @JvmStatic
        fun forwardMapLongClick(fragment: ParticipateFragment, point: Point): Boolean {
            // The long-pressed point is not used; the camera returns to the user's location
            // instead.
            return fragment.onMapLongClick()
        }

        @JvmStatic
        fun resizeFeaturedView(fragment: ParticipateFragment, scrollDelta: Int, scrollY: Int): Pair<Boolean, Int>? {
            if (fragment.resized) {
                fragment.resized = false
                return null
            }
            var remainingDelta = scrollDelta
            val currentHeight = fragment.binding.viewFeatured.height
            var newHeight = fragment.binding.viewFeatured.height
            if (remainingDelta > 0 && currentHeight > fragment.minFeaturedHeight) {
                newHeight = currentHeight - remainingDelta
                if (newHeight < fragment.minFeaturedHeight) {
                    remainingDelta = fragment.minFeaturedHeight - newHeight
                    newHeight = fragment.minFeaturedHeight
                } else {
                    remainingDelta = 0
                }
            } else if (remainingDelta < 0 && scrollY == 0 && currentHeight < fragment.fullFeaturedHeight) {
                newHeight = currentHeight - remainingDelta
                if (newHeight > fragment.fullFeaturedHeight) {
                    remainingDelta = fragment.fullFeaturedHeight - newHeight
                    newHeight = fragment.fullFeaturedHeight
                } else {
                    remainingDelta = 0
                }
            }

            fragment.resized = fragment.binding.viewFeatured.height != newHeight
            if (fragment.resized) {
                val layoutParams = fragment.binding.viewFeatured.layoutParams
                layoutParams.height = newHeight
                fragment.binding.viewFeatured.layoutParams = layoutParams
                // Fraction of the collapsible range still open: minimum 100, full 300 and new
                // height 200 give 0.5, so the cover and title are half opaque. The pager moves up
                // by the collapsed amount, here -100.
                val expandedFraction =
                    (newHeight - fragment.minFeaturedHeight).toFloat() / (fragment.fullFeaturedHeight - fragment.minFeaturedHeight)
                val coverAlpha = 1f - expandedFraction
                fragment.binding.tvTitle.alpha = coverAlpha
                fragment.binding.notchPadding.alpha = coverAlpha
                fragment.binding.viewFeaturedCover.alpha = coverAlpha
                fragment.binding.vpFeatured.translationY = -(fragment.fullFeaturedHeight - newHeight).toFloat()
            }
            return Pair(fragment.resized, remainingDelta)
        }

        @JvmStatic
        fun handleMapTouch(fragment: ParticipateFragment, view: View, event: MotionEvent): Boolean {
            // Does nothing outside map mode. A touch starting within the map's vertical span
            // disables the scroll view; up, cancel or exit re-enables it. false is returned so the
            // touch still reaches the views below.
            if (fragment.binding.isMap) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_POINTER_DOWN,
                    MotionEvent.ACTION_HOVER_ENTER -> {
                        val y = event.getY(0)
                        val location = IntArray(2)
                        fragment.binding.mapview.getLocationOnScreen(location)
                        val mapTop = location[1]
                        if (y >= mapTop && y <= mapTop + fragment.binding.mapview.height) {
                            fragment.binding.scrollView.setIsEnabled(false)
                        } else {
                            fragment.binding.scrollView.setIsEnabled(true)
                        }
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_OUTSIDE,
                    MotionEvent.ACTION_POINTER_UP,
                    MotionEvent.ACTION_HOVER_EXIT -> {
                        fragment.binding.scrollView.setIsEnabled(true)
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun onStyleLoaded(fragment: ParticipateFragment, style: Style) {
            fragment.onMapStyleLoaded()
        }

        @JvmStatic
        fun handleMarkerQueryResult(fragment: ParticipateFragment, features: Expected<String, List<QueriedFeature>>) {
            try {
                // Only the first queried feature counts, and only if it carries a title property.
                // Type "event" opens the event screen; any other type opens a community profile.
                // Failures are logged, never thrown to the map.
                if (features.isValue && !features.value.isNullOrEmpty()) {
                    val feature = features.value?.get(0)?.feature
                    if (feature != null && feature.hasProperty("title")) {
                        try {
                            val type = feature.getStringProperty("type")
                            // The numeric id is narrowed to Long for the screens being opened.
                            val remoteId = feature.getNumberProperty("remote-id")
                            if (type == "event") {
                                fragment.onEventClicked(remoteId.toLong())
                            } else {
                                fragment.onCommunityClicked(remoteId.toLong())
                            }
                        } catch (e: Exception) {
                            Timber.d(e, "Error getting participate feature properties")
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Failure onParticipateMarkerClick()")
            }
        }

        /**
         * Duration in milliseconds shared by the search menu's show and hide animations.
         */
        private const val MENU_ANIMATION_DURATION = 500L

        fun create(): ParticipateFragment {
            return ParticipateFragment()
        }

        // Entry points of the Rx and callback helper classes: each hands its value to the wrapped function.
        @JvmStatic fun invokeFunction(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
    }
}
