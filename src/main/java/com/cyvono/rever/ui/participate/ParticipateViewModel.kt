/*
 * Backs the participate screen: it loads the featured lists once, runs calendar, paged-list and
 * map searches against ReverWebService, and publishes the results through LiveData. Each search
 * entry point first calls clearSearch to reset the SearchState flags, map lists and page counters.
 * It then switches on its own mode and starts an Rx request whose results reach calendarContent,
 * endOfList or mapContent. Map searches read lastMapBounds, which updateMapFocus records from the
 * camera and showMapSearch compares the camera against. Map requests go into mapDisposables, which
 * each map search clears first; all other requests go into compositeDisposable, and onCleared
 * disposes both.
 */
package com.cyvono.rever.ui.participate

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mapbox.geojson.Point
import com.mapbox.maps.CoordinateBounds
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.toCameraOptions
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.model.Community
import com.cyvono.rever.data.model.CommunityCollection
import com.cyvono.rever.data.model.Event
import com.cyvono.rever.data.model.FeaturedContent.FeaturedItem
import com.cyvono.rever.data.model.ParticipateSearchContent.SearchItem
import com.cyvono.rever.utils.Common
import com.cyvono.rever.utils.CoordinateUtils.contains
import com.cyvono.rever.utils.CoordinateUtils.extendBounds
import com.cyvono.rever.utils.CoordinateUtils.getNorthWest
import com.cyvono.rever.utils.CoordinateUtils.getSouthEast
import com.cyvono.rever.utils.CoordinateUtils.toLatLngString
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import kotlin.math.floor

class ParticipateViewModel : ViewModel() {
    var location: Point? = null

    class SearchState {
        @JvmField
        var searchCalendar = false
        @JvmField
        var searchList = false
        @JvmField
        var showChallenges = false
        @JvmField
        var searchMap = true
        @JvmField
        var showEvents = true
        @JvmField
        var showCommunities = true
    }

    private var listPage = 1L
    private var calendarPage = 1L
    /**
     * Used both as the page size of every request and as the end-of-list threshold: a page with
     * fewer than 20 items counts as the last one.
     */
    private val pageLimit = 20L
    private val pixelDensity = Resources.getSystem().displayMetrics.density
    /**
     * Pixel padding scaled by the system display density; with density 2.0 the values 16, 20 and
     * 32 become 32.0, 40.0 and 64.0, and the last stays 0.0.
     */
    val scaleBarPadding by lazy { EdgeInsets(16.0 * pixelDensity, 20.0 * pixelDensity, 32.0 * pixelDensity, 0.0) }

    /**
     * -1.0 means no zoom has been recorded yet; against it, showMapSearch counts any floored zoom
     * above 3 as a change.
     */
    private var lastMapZoom = -1.0
    /**
     * Starts as the whole world, so a map search made before any updateMapFocus call covers the
     * world.
     */
    private var lastMapBounds: CoordinateBounds = CoordinateBounds.world()

    private var isPaused = true

    var compositeDisposable = CompositeDisposable()

    /**
     * Kept apart from compositeDisposable so that searchMap can cancel only the map loads still
     * running.
     */
    private val mapDisposables = CompositeDisposable()

    val searchState = SearchState()

    val defaultZoom = 8.0

    val isLoading by lazy { MutableLiveData<Boolean>() }
    val isSearchLoading by lazy { MutableLiveData<Boolean>() }
    val showSearch by lazy { MutableLiveData<Boolean>() }
    val errorMessage by lazy { MutableLiveData<String>() }

    // first access starts loading all featured lists
    val featuredVideos by lazy { MutableLiveData<List<FeaturedItem>>().also { getFeaturedContent() } }

    val featuredChallenges by lazy { MutableLiveData<List<FeaturedItem>>() }

    val featuredCommunities by lazy { MutableLiveData<List<FeaturedItem>>() }

    /**
     * mapEvents and mapCommunities accumulate within one map search and are emptied by
     * clearSearch. mapContent posts a Pair that refers to these same list objects, so a later
     * clearSearch also empties the lists that observers were given.
     */
    val mapEvents by lazy { mutableListOf<Event>() }

    val mapCommunities by lazy { mutableListOf<Community>() }

    val mapContent by lazy { MutableLiveData<Pair<List<Event>, List<Community>>>() }

    val calendarContent by lazy { MutableLiveData<List<SearchItem>>() }

    val endOfList by lazy { MutableLiveData<Boolean>() }

    /**
     * Sets every flag to false, searchMap included, so each caller must switch on the mode and
     * types it wants afterwards. It also resets both pages to 1, so a new search starts from the
     * first page.
     */
    private fun clearSearch() {
        searchState.apply {
            searchMap = false
            searchList = false
            searchCalendar = false
            showChallenges = false
            showEvents = false
            showCommunities = false
        }
        mapEvents.clear()
        mapCommunities.clear()
        listPage = 1L
        calendarPage = 1L
    }

    /**
     * One request fills all three featured LiveData. The request runs on io, the trimming on
     * computation and the delivery on main. On error the method only logs and sets errorMessage,
     * and the lists keep their earlier values.
     */
    private fun getFeaturedContent() {
        val action = ReverWebService.getInstance().service.getFeaturedContent()
                .doOnSubscribe { isLoading.postValue(true) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map {
                    // Each of the three lists in the response goes through Common.trimList with a
                    // limit of 10 before it is posted; the same response object is passed on.
                    it.apply {
                        Common.trimList(featuredChallenges, 10)
                        Common.trimList(featuredCommunities, 10)
                        Common.trimList(featuredContent, 10)
                    }
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ClearLoadingForFeaturedAction(this))
        compositeDisposable.add(action
                .subscribe({ featuredContent ->
                    featuredVideos.postValue(featuredContent.featuredContent)
                    // featuredChallenges and featuredCommunities get values only here, so they
                    // stay empty until featuredVideos is read for the first time.
                    featuredChallenges.postValue(featuredContent.featuredChallenges)
                    featuredCommunities.postValue(featuredContent.featuredCommunities)
                }, { throwable ->
                    Timber.e(throwable, "Error fetching featured content.")
                    errorMessage.postValue("Error fetching featured content.")
                }))
    }

    /**
     * Disposing rather than clearing means RxJava disposes at once any disposable added
     * afterwards.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        mapDisposables.dispose()
        super.onCleared()
    }

    /**
     * Resets the state, stores the chosen types and then runs the range query, which reads those
     * stored flags rather than these arguments.
     */
    fun searchCalendar(showChallenges: Boolean,
                   showEvents: Boolean,
                   startDate: String,
                   endDate: String) {
        clearSearch()
        searchState.searchCalendar = true
        searchState.showChallenges = showChallenges
        searchState.showEvents = showEvents
        searchCalendarByDateRange(startDate, endDate)
    }

    fun searchCalendarByDateRange(start: String, end: String) {
        // Builds the type filter: both flags give "challenge,event", events only gives "event",
        // challenges only gives "challenge", and neither gives null as the type.
        val typeString = if (searchState.showChallenges) {
            "challenge"
        } else {
            null
        }.let { type ->
            if (searchState.showEvents) {
                type?.plus(",event") ?: "event"
            } else {
                type
            }
        }
        isSearchLoading.postValue(true)
        // clearSearch sets calendarPage to 1 and nothing in this class advances it, so a range
        // search always requests the first page of up to 20 items.
        compositeDisposable.add(ReverWebService.getInstance().service.getFeaturedContentForCalendar(
                typeString, calendarPage, pageLimit, start, end)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ClearSearchLoadingForCalendarAction(this))
                .subscribe({ result ->
                    if (result != null && result.data != null) {
                        calendarContent.postValue(result.data)
                    } else {
                        calendarContent.postValue(ArrayList())
                    }
                    // With 20 items endOfList is false; with 7 items, or with no data, it is true.
                    // A failed request posts an empty list and sets endOfList to true.
                    endOfList.postValue(result?.data == null || result.data!!.size < pageLimit)
                }, { throwable ->
                    Timber.e(throwable, "Error fetching events.")
                    calendarContent.postValue(ArrayList())
                    endOfList.postValue(true)
                }))
    }

    /**
     * Fetches the first page through searchMoreList. Later calls to searchMoreList on their own
     * keep these flags and continue from the next page.
     */
    fun searchList(showChallenges: Boolean,
                   showEvents: Boolean) {
        clearSearch()
        searchState.searchList = true
        searchState.showChallenges = showChallenges
        searchState.showEvents = showEvents
        searchMoreList()
    }

    /**
     * Reuses the flags left by the last search; after a list or calendar search, showCommunities
     * is false because clearSearch set it so.
     */
    fun searchMap() {
        searchMap(searchState.showEvents, searchState.showCommunities)
    }

    fun searchMap(showEvents: Boolean, showCommunities: Boolean) {
        // Cancelling before clearSearch keeps a response from an earlier map search from adding
        // items to the lists that have just been emptied.
        mapDisposables.clear()
        clearSearch()
        searchState.searchMap = true
        searchState.showEvents = showEvents
        searchState.showCommunities = showCommunities
        isSearchLoading.postValue(true)
        // Both requests ask for page 1 with 20 items inside lastMapBounds, so updateMapFocus must
        // run first for the search to cover the current view. Only the flowable of the chosen
        // branch is subscribed.
        val eventsFlowable = ReverWebService.getInstance().service.getEventsForMap(
                lastMapBounds.getNorthWest().toLatLngString(),
                lastMapBounds.getSouthEast().toLatLngString(),
                1, pageLimit)
                .toFlowable(BackpressureStrategy.BUFFER)
        val communitiesFlowable = ReverWebService.getInstance().service.getCommunitiesForMap(
                lastMapBounds.getNorthWest().toLatLngString(),
                lastMapBounds.getSouthEast().toLatLngString(),
                1, pageLimit)
                .toFlowable(BackpressureStrategy.BUFFER)

        // zip waits for one response from each request and merges both into a single mapContent
        // post. If either request fails, the error handler runs and no content is posted.
        if (searchState.showCommunities && searchState.showEvents) {
            mapDisposables.add(Flowable.zip(eventsFlowable, communitiesFlowable,
                    BiFunction { events: ArrayList<Event>, communities: CommunityCollection ->
                        mapEvents.addAll(events)
                        mapCommunities.addAll(communities.communities)
                        Pair(mapEvents, mapCommunities)
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .parallel()
                    .runOn(Schedulers.io())
                    .sequential()
                    .doFinally(ClearSearchLoadingAfterMapAction(this))
                    .subscribe({ result ->
                        mapContent.postValue(result)
                    }, { throwable ->
                        Timber.e(throwable, "Error fetching content for map")
                        errorMessage.postValue("Error fetching content for map")
                    }))
        } else if (searchState.showCommunities) {
            // With a single type, the other list stays empty after clearSearch, so the posted Pair
            // still fills both slots.
            mapDisposables.add(communitiesFlowable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(ClearSearchLoadingForMapAction(this))
                    .subscribe({ communities ->
                        Timber.d("got communities for map")
                        mapCommunities.addAll(communities.communities)
                        mapContent.postValue(Pair(mapEvents, mapCommunities))
                    }, { throwable ->
                        Timber.e(throwable, "Error fetching communities for map")
                        errorMessage.postValue("Error fetching communities for map")
                    }))
        } else if (searchState.showEvents) {
            mapDisposables.add(eventsFlowable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(ClearSearchLoadingOnMapAction(this))
                    .subscribe({ events ->
                        Timber.d("got events for map")
                        mapEvents.addAll(events)
                        mapContent.postValue(Pair(mapEvents, mapCommunities))
                    }, { throwable ->
                        Timber.e(throwable, "Error fetching events for map")
                        errorMessage.postValue("Error fetching events for map")
                    }))
        }
        // Posted false after every map search call, whichever branch ran.
        showSearch.postValue(false)
    }

    /**
     * Uses the flags already in searchState. listPage advances only on success, so the next call
     * requests the same page again after a failure. The error path posts an empty list and sets
     * endOfList to true.
     */
    fun searchMoreList() {
        val type = if (searchState.showChallenges) {
            "challenge"
        } else {
            null
        }.let { types ->
            if (searchState.showEvents) {
                types?.plus(",event") ?: "event"
            } else {
                types
            }
        }

        isSearchLoading.postValue(true)
        compositeDisposable.add(ReverWebService.getInstance().service.getFeaturedContentForCalendar(
                type, listPage, pageLimit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(ClearSearchLoadingForListAction(this))
                .subscribe({ result ->
                    listPage++
                    if (result != null && result.data != null) {
                        calendarContent.postValue(result.data)
                    } else {
                        calendarContent.postValue(ArrayList())
                    }
                    endOfList.postValue(result?.data == null || result.data!!.size < pageLimit)
                }, { throwable ->
                    Timber.e(throwable, "Error fetching '$type' for list")
                    calendarContent.postValue(ArrayList())
                    endOfList.postValue(true)
                }))
    }

    // true when the zoom level changed (ignoring changes among zoom levels up to 3)
    // or the visible area left the last searched bounds
    fun showMapSearch(mapboxMap: MapboxMap) : Boolean {
        // Reads the camera without changing any stored state. For example, zoom going from 2.0 to
        // 3.4 floors to 3.0, both values are at most 3, and this alone does not count; going from
        // 5.0 to 6.0 does count.
        val oldZoom = lastMapZoom
        val newZoom = floor(mapboxMap.cameraState.zoom)
        val bounds = mapboxMap.coordinateBoundsForCamera(mapboxMap.cameraState.toCameraOptions())
        return oldZoom != newZoom && !(oldZoom <= 3.0 && newZoom <= 3.0) ||
                !lastMapBounds.contains(bounds)
    }

    fun updateMapFocus(mapboxMap: MapboxMap) {
        // Stores the floored zoom and an area for later calls to showMapSearch. At zoom 3 or
        // below, it keeps the camera corners and builds the bounds with the third CoordinateBounds
        // flag set to true. Above zoom 3, it stores what extendBounds(0.5) returns for the visible
        // bounds.
        val bounds = mapboxMap.coordinateBoundsForCamera(mapboxMap.cameraState.toCameraOptions())
        lastMapZoom = floor(mapboxMap.cameraState.zoom)
        lastMapBounds = if (lastMapZoom <= 3.0) {
            CoordinateBounds(bounds.southwest, bounds.northeast, true)
        } else {
            bounds.extendBounds(0.5)
        }
    }

    /**
     * Read from the account settings on each call, so a changed setting applies without recreating
     * the view model.
     */
    fun isImperial(): Boolean {
        return ReverApp.getInstance().accountManager.accountSettings.isImperialMetrics
    }

    companion object {
        /**
         * Each of the six clear helpers posts false to one flag: this one to isLoading, the other
         * five to isSearchLoading. They take the view model as an argument, so they can be called
         * from outside the instance.
         */
        @JvmStatic fun clearLoadingForFeatured(viewModel: ParticipateViewModel) = viewModel.isLoading.postValue(false)
        @JvmStatic fun clearSearchLoadingForCalendar(viewModel: ParticipateViewModel) = viewModel.isSearchLoading.postValue(false)
        @JvmStatic fun clearSearchLoadingAfterMap(viewModel: ParticipateViewModel) = viewModel.isSearchLoading.postValue(false)
        @JvmStatic fun clearSearchLoadingForMap(viewModel: ParticipateViewModel) = viewModel.isSearchLoading.postValue(false)
        @JvmStatic fun clearSearchLoadingOnMap(viewModel: ParticipateViewModel) = viewModel.isSearchLoading.postValue(false)
        @JvmStatic fun clearSearchLoadingForList(viewModel: ParticipateViewModel) = viewModel.isSearchLoading.postValue(false)
        // Entry points of the Rx and callback helper classes: each hands its value to the wrapped function.
        @JvmStatic fun acceptAddResult(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptCalendarRangeResult(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptFeaturedContent(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptFeaturedVideos(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptMoreListResult(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptRemoveResult(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptSearchMapBounds(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptSearchMapCommunities(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptSearchMapContent(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptSearchMapEvents(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptSearchMapUpdate(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptSearchMapZoom(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptSearchMoreListContent(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun applyFeaturedContent(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        /**
         * Two-argument counterpart of the accept helpers: it passes both values to the function
         * and returns what the function returns.
         */
        @JvmStatic fun zipSearchPair(handler: Function2<Any?, Any?, Any?>, first: Any?, second: Any?): Any? = handler(first, second)
    }
}
