/*
 * Holds the state behind the communities screens: paged lists of the user's communities and of
 * recommended ones, a text search, and a map search limited to the last saved camera area. Each
 * fetch runs a ReverWebService call on the io scheduler and handles the result on the main thread.
 * It then advances a page counter for that list and posts the list with a PAGINATE or REFRESH tag
 * plus an end-of-list flag. Reading myCommunities or recommendedCommunities for the first time
 * loads their first page. On the map path, updateMapFocus saves zoom and bounds, searchMap queries
 * with them, and showMapSearch compares the live camera against them.
 */
package com.cyvono.rever.ui.community

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.toCameraOptions
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.model.Community
import com.cyvono.rever.events.live_data.UpdateEvent
import com.cyvono.rever.events.live_data.UpdateType
import com.cyvono.rever.utils.CoordinateUtils
import com.cyvono.rever.utils.CoordinateUtils.contains
import com.cyvono.rever.utils.CoordinateUtils.extendBounds
import com.cyvono.rever.utils.CoordinateUtils.getNorthWest
import com.cyvono.rever.utils.CoordinateUtils.getSouthEast
import com.cyvono.rever.utils.CoordinateUtils.toLatLngString
import com.cyvono.rever.utils.ErrorUtils
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.math.floor
import timber.log.Timber

class CommunitiesViewModel : ViewModel() {

    /**
     * Read once when the view model is built; every call here that needs the user's id uses this
     * cached value.
     */
    private val myId = ReverApp.instance.accountManager.myId
    /**
     * Page size sent to the service and compared with each response's count: a page with fewer
     * than 20 items marks the end of that list.
     */
    private val pageLimit = 20L
    /**
     * Every network subscription started in this class is added here.
     */
    var compositeDisposable = CompositeDisposable()

    // Pagination for api service calls
    private var myCommunitiesPage = 1L
    /**
     * Each counter starts at 1, is set back to 1 by its fetch, refresh or search entry point, and
     * grows by one after each successful response.
     */
    private var recommendedCommunitiesPage = 1L
    private var communitiesSearchPage = 1L

    val isLoading by lazy { MutableLiveData<Boolean>() }
    val errorMessage by lazy { MutableLiveData<String>() }

    // Map Search
    val scaleBarPadding by lazy {
        // Lazy, so it reads pixelDensity (declared below) only after construction has set it. The
        // values are 16, 20 and 32 density-independent units times the density, and 0 for the
        // last; at density 2.0 that gives 32, 40, 64 and 0 pixels.
        EdgeInsets(16.0 * pixelDensity, 20.0 * pixelDensity, 32.0 * pixelDensity, 0.0)
    }
    /**
     * Stays -1.0 until updateMapFocus runs; together with the world bounds, showMapSearch then
     * returns true only if the floored zoom is above 3.
     */
    private var lastMapZoom = -1.0
    /**
     * updateMapFocus replaces this, and searchMap sends its north-west and south-east corners.
     */
    private var lastMapBounds = CoordinateBounds.world()
    val mapCommunities by lazy { MutableLiveData<List<Community>>() }
    /**
     * Taken from the system resources rather than an activity, so it is the device display
     * density.
     */
    private val pixelDensity: Float = Resources.getSystem().displayMetrics.density

    // Main list sources
    val myCommunities: MutableLiveData<UpdateEvent<MutableList<Community>>> by lazy {
        // Lazy plus also: the first read creates the LiveData and at once starts loading page 1;
        // the response is posted later, after the field is set.
        MutableLiveData<UpdateEvent<MutableList<Community>>>().also {
            fetchMyCommunities()
        }
    }
    val recommendedCommunities: MutableLiveData<UpdateEvent<MutableList<Community>>> by lazy {
        MutableLiveData<UpdateEvent<MutableList<Community>>>().also {
            fetchRecommendedCommunities()
        }
    }
    val communitiesSearch by lazy { MutableLiveData<MutableList<Community>>() }
    /**
     * Each event from myCommunities is copied into a new UpdateEvent with the same type and
     * content, exposed as List. Reading this also reads myCommunities and so can start its first
     * fetch.
     */
    val myCommunities_2: LiveData<UpdateEvent<List<Community>>> by lazy {
        MediatorLiveData<UpdateEvent<List<Community>>>().apply { addSource(myCommunities) { value = UpdateEvent(it.type, it.content) } }
    }
    val recommendedCommunities_2: LiveData<UpdateEvent<List<Community>>> by lazy {
        MediatorLiveData<UpdateEvent<List<Community>>>().apply { addSource(recommendedCommunities) { value = UpdateEvent(it.type, it.content) } }
    }

    /** False while a finger is on the communities map; the y of the last touch-down, in screen pixels. */
    val mapTouched by lazy { MutableLiveData<Boolean>() }
    var mapTouchY = 0
        private set

    /**
     * Only stores y; it does not post to the mapTouched LiveData of the same name.
     */
    fun mapTouched(y: Int) {
        mapTouchY = y
    }

    // Pagination checks
    val endOfMyCommunities by lazy { MutableLiveData<Boolean>() }
    val endOfRecommendedCommunities by lazy { MutableLiveData<Boolean>() }
    val endOfCommunitiesSearch by lazy { MutableLiveData<Boolean>() }

    /**
     * searchMap posts false here; the function showMapSearch(MapboxMap) only returns a result and
     * posts nothing.
     */
    val showMapSearch by lazy { MutableLiveData<Boolean>() }
    val showCommunityProfile by lazy { MutableLiveData<Community>() }

    /**
     * Reached through the lazy myCommunities initializer: it resets to page 1 and loads it as a
     * PAGINATE event, unlike refreshMyCommunities, which posts REFRESH.
     */
    private fun fetchMyCommunities() {
        myCommunitiesPage = 1L
        getMyCommunitiesMore()
    }

    private fun fetchRecommendedCommunities() {
        recommendedCommunitiesPage = 1L
        getRecommendedCommunitiesMore()
    }

    /**
     * Loads the page held in myCommunitiesPage; observers get it as a PAGINATE event.
     */
    fun getMyCommunitiesMore() {
        compositeDisposable.add(
            ReverWebService.instance.service.getCommunities(myId, myCommunitiesPage, pageLimit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    Timber.d("My Communities, page=$myCommunitiesPage")
                    // Incremented only on success, so after a failed request the same page number
                    // is requested again.
                    myCommunitiesPage++
                    val pageSize = response.communities.size
                    response.communities.removeAll { !it.isMember }
                    myCommunities.postValue(UpdateEvent(UpdateType.PAGINATE, response.communities))
                    endOfMyCommunities.postValue(pageSize < pageLimit)
                }, {
                    Timber.e(it, "Error fetching my communities.")
                    // A failure sets the end flag to true, the same as a short page; no error
                    // message is posted.
                    endOfMyCommunities.postValue(true)
                })
        )
    }

    fun getRecommendedCommunitiesMore() {
        compositeDisposable.add(
            ReverWebService.instance.service.getRecommendCommunities(recommendedCommunitiesPage, pageLimit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    Timber.d("Recommended Communities, page=$recommendedCommunitiesPage")
                    recommendedCommunitiesPage++
                    recommendedCommunities.postValue(UpdateEvent(UpdateType.PAGINATE, response.communities))
                    // No filter is applied here, so the list posted and the list counted are the
                    // same.
                    endOfRecommendedCommunities.postValue(response.communities.size < pageLimit)
                }, {
                    Timber.e(it, "Error fetching recommended communities.")
                    endOfRecommendedCommunities.postValue(true)
                })
        )
    }

    /**
     * True for the owner or an admin, checked against the cached myId.
     */
    fun hasAdminPermissions(community: Community): Boolean =
        (community.isOwner(myId) || community.isAdmin(myId))

    /**
     * Read from the account settings on every access, so a changed setting shows up without
     * recreating the view model.
     */
    val isImperial: Boolean
        get() = ReverApp.instance.accountManager.accountSettings.isImperialMetrics

    /**
     * onJoin gets true after the service call succeeds and false after it fails; by default it
     * does nothing.
     */
    fun joinCommunity(community: Community, onJoin: (Boolean) -> Unit = {}) {
        compositeDisposable.add(
            ReverWebService.instance.service.joinCommunity(community.id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The passed Community object is changed in place, so any list holding this
                    // same object sees the new state.
                    community.isJoined = true
                    onJoin(true)
                    // Only when privacyId is 2 does the user become a member at once and the count
                    // rise; for other values only isJoined is set.
                    if (community.privacyId == 2) {
                        community.setIsMember(true)
                        community.membersCount += 1
                        // Posts the community as a PAGINATE event so observers append it. If no list
                        // has been loaded yet, nothing is added.
                        myCommunities.value?.content?.let {
                            myCommunities.postValue(UpdateEvent(UpdateType.PAGINATE, mutableListOf(community)))
                        }
                    }
                }, {
                    // Unlike the list fetches, a join failure is reported through errorMessage.
                    errorMessage.postValue(ErrorUtils.parseError(it))
                    onJoin(false)
                })
        )
    }

    // Refresh methods
    fun refreshMyCommunities() {
        // Reloads page 1 as a REFRESH event so observers can replace rather than append; after
        // success, the next getMyCommunitiesMore asks for page 2.
        myCommunitiesPage = 1L
        compositeDisposable.add(
            ReverWebService.instance.service.getCommunities(myId, myCommunitiesPage, pageLimit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    Timber.d("My Communities, page=$myCommunitiesPage")
                    myCommunitiesPage++
                    val pageSize = response.communities.size
                    response.communities.removeAll { !it.isMember }
                    myCommunities.postValue(UpdateEvent(UpdateType.REFRESH, response.communities))
                    endOfMyCommunities.postValue(pageSize < pageLimit)
                }, {
                    Timber.e(it, "Error fetching my communities.")
                    endOfMyCommunities.postValue(true)
                })
        )
    }

    fun refreshRecommendedCommunities() {
        // Same reset-and-reload as refreshMyCommunities, without the member filter.
        recommendedCommunitiesPage = 1L
        compositeDisposable.add(
            ReverWebService.instance.service.getRecommendCommunities(recommendedCommunitiesPage, pageLimit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    Timber.d("Recommended Communities, page=$recommendedCommunitiesPage")
                    recommendedCommunitiesPage++
                    recommendedCommunities.postValue(UpdateEvent(UpdateType.REFRESH, response.communities))
                    endOfRecommendedCommunities.postValue(response.communities.size < pageLimit)
                }, {
                    Timber.e(it, "Error fetching recommended communities.")
                    endOfRecommendedCommunities.postValue(true)
                })
        )
    }

    /**
     * Starts a new search: resets the page and sets the loading flag before the request.
     */
    fun searchCommunities(search: String) {
        communitiesSearchPage = 1L
        isLoading.postValue(true)
        searchCommunitiesMore(search)
    }

    /**
     * The service call takes the search text and the string "search"; communitiesSearchPage is
     * logged and incremented but not passed to it.
     */
    fun searchCommunitiesMore(search: String) {
        compositeDisposable.add(
            ReverWebService.instance.service.searchCommunities(search, "search")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map {
                    // Sorted by title on the computation scheduler before switching to the main
                    // thread; lists of 0 or 1 items skip the sort.
                    if (it.communities.size > 1) {
                        it.communities.sortBy { community -> community.title }
                    }
                    it.communities
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(CommunitiesViewModelSearchCommunitiesCompleteForwarder(this))
                .subscribe({
                    Timber.d("Communities Search, page=$communitiesSearchPage")
                    communitiesSearchPage++
                    communitiesSearch.postValue(it)
                    // Fewer than 20 results marks the search as finished.
                    endOfCommunitiesSearch.postValue(it.size < pageLimit)
                }, {
                    Timber.e(it, "Error searching communities.")
                    endOfCommunitiesSearch.postValue(true)
                })
        )
    }

    /**
     * Queries with the bounds saved by the last updateMapFocus, not the live camera, and always
     * asks for page 1 with up to 20 results.
     */
    fun searchMap() {
        isLoading.postValue(true)
        compositeDisposable.add(
            ReverWebService.instance.service.getCommunitiesForMap(
                lastMapBounds.getNorthWest().toLatLngString(),
                lastMapBounds.getSouthEast().toLatLngString(),
                1,
                pageLimit
            ).toFlowable(BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(CommunitiesViewModelSearchMapCompleteForwarder(this))
                .subscribe({
                    Timber.d("got communities for map")
                    mapCommunities.postValue(it.communities)
                }, {
                    Timber.e(it, "Error fetching communities for map")
                    errorMessage.postValue("Error fetching communities for map")
                })
        )
        // Posted as soon as the request starts, so the flag turns false before any result arrives.
        showMapSearch.postValue(false)
    }

    /**
     * True when the floored zoom changed, unless the old and new zoom are both 3 or below, or when
     * the visible area is not inside the saved bounds. Example: saved zoom 5 with the camera at
     * 6.7 (floored to 6) gives true; saved zoom 2 with the camera at 3.9 (floored to 3) leaves
     * only the bounds check to decide.
     */
    fun showMapSearch(mapboxMap: MapboxMap): Boolean {
        val roundedZoom = floor(
            mapboxMap.cameraState.zoom
        )
        // cameraOptions holds the coordinate bounds the current camera shows.
        val cameraOptions = mapboxMap.coordinateBoundsForCamera(
            mapboxMap.cameraState.toCameraOptions()
        )
        return ((lastMapZoom != roundedZoom) &&
            !(lastMapZoom <= 3.0 && roundedZoom <= 3.0)) ||
            !lastMapBounds.contains(cameraOptions)
    }

    fun updateMapFocus(mapboxMap: MapboxMap) {
        val cameraOptions = mapboxMap.coordinateBoundsForCamera(
            mapboxMap.cameraState.toCameraOptions()
        )
        // Floored so that changes within the same whole zoom level do not count as a change in
        // showMapSearch.
        lastMapZoom = floor(
            mapboxMap.cameraState.zoom
        )
        // At zoom 3 or below, the visible area is stored unchanged, with the third argument set to
        // true.
        if (lastMapZoom <= 3.0) {
            lastMapBounds = CoordinateBounds(
                cameraOptions.southwest,
                cameraOptions.northeast,
                true
            )
        } else {
            // extend the current bounds by a factor of 0.5
            lastMapBounds = cameraOptions.extendBounds(0.5)
        }
    }


    companion object {
        /**
         * Both post false to isLoading, ending the loading state set by searchCommunities and
         * searchMap.
         */
        @JvmStatic fun clearLoadingAfterSearchCommunities(viewModel: CommunitiesViewModel) = viewModel.isLoading.postValue(false)
        @JvmStatic fun clearLoadingAfterSearchMap(viewModel: CommunitiesViewModel) = viewModel.isLoading.postValue(false)

        // Entry points of the Rx and callback helper classes: each hands its value to the wrapped function.
        @JvmStatic fun forwardGetMyCommunitiesError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun forwardGetMyCommunitiesResult(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun forwardGetRecommendedCommunitiesError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun forwardGetRecommendedCommunitiesResult(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun forwardJoinCommunityError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun forwardRefreshMyCommunitiesError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun forwardRefreshMyCommunitiesResult(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun forwardRefreshRecommendedCommunitiesError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun forwardRefreshRecommendedCommunitiesResult(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun forwardSearchCommunitiesError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun forwardSearchCommunitiesResult(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun forwardSearchMapError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun forwardSearchMapResult(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        /**
         * Same form as the forwarders above: returns whatever the handler returns for the value.
         */
        @JvmStatic fun mapSearchCommunitiesResult(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
    }
}
