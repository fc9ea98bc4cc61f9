/*
 * Holds the state of one event screen as LiveData and fills it from the web service through RxJava
 * chains, each added to compositeDisposable. getEvent loads the event, stores its communityId and
 * then loads the community, and it posts the event only after that second request ends. Most other
 * calls read event.value or communityId, so the event must load before they run. Participants and
 * rides to add are paged lists: each is first fetched when its LiveData is read and is extended by
 * the ...More methods. Join, leave, cancel, favorite and update calls post either a result or a
 * parsed error message.
 */
package com.cyvono.rever.ui.event

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.model.Community
import com.cyvono.rever.data.model.Event
import com.cyvono.rever.data.model.EventParticipant
import com.cyvono.rever.data.model.EventRequestBody
import com.cyvono.rever.data.model.RemoteRide
import com.cyvono.rever.data.model.FeedRideCollection
import com.cyvono.rever.data.model.Ride
import com.cyvono.rever.data.model.ShareImageParam
import com.cyvono.rever.data.model.ShareSelectedRideData
import com.cyvono.rever.data.model.SharedRideModel
import com.cyvono.rever.manager.ShareRideManager
import com.cyvono.rever.utils.ErrorUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Optional

class EventViewModel : ViewModel() {

    /**
     * Read once when the view model is built. Permission checks, join and leave requests and the
     * ordering of participants all use this id.
     */
    private val myId: Long = ReverApp.getInstance().accountManager.myId
    private val gson = Gson()

    /**
     * -1 means unset. getEvent replaces it with the loaded event's community id, and
     * getRidesToAddMore returns without a request while it is still -1.
     */
    var communityId = -1L
    /**
     * Set true after a successful join, leave or cancel. No method in this class resets it.
     */
    var updated = false

    /**
     * Every subscription made in this class is added here, so disposing it stops all pending
     * requests and their callbacks.
     */
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val errorMessage: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val event: MutableLiveData<Event> by lazy { MutableLiveData<Event>() }
    val isParticipating: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val eventCanceled: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    /**
     * The first read starts page 1 of the participants, so event must already hold a value. If it
     * does not, getParticipantsMore posts an error and the list stays empty until another fetch.
     */
    val participants: MutableLiveData<List<EventParticipant>> by lazy {
        MutableLiveData<List<EventParticipant>>().also {
            fetchParticipants()
        }
    }
    val endOfParticipants: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * This is the total count the server reported with the latest page, not the size of the merged
     * list.
     */
    var totalParticipants = 0L

    /**
     * The first read requests page 1 of the community's featured rides, so getEvent must set
     * communityId before this is touched. If communityId is still -1, the request is skipped.
     */
    val ridesToAdd: MutableLiveData<List<RemoteRide>> by lazy {
        MutableLiveData<List<RemoteRide>>().also {
            fetchRidesToAdd()
        }
    }
    val endOfRidesToAdd: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * Returns the same LiveData as ridesToAdd, so reading it first also starts the fetch.
     */
    val ridesToAdd2 get() = ridesToAdd

    val favoriteRide: MutableLiveData<RemoteRide> by lazy { MutableLiveData<RemoteRide>() }
    /**
     * Pairs a ride's remote id with whether a ride with that remote id is stored locally.
     */
    val offlineRide: MutableLiveData<Pair<Long, Boolean>> by lazy { MutableLiveData<Pair<Long, Boolean>>() }
    val rideNow: MutableLiveData<Ride> by lazy { MutableLiveData<Ride>() }

    var community = Community()

    /**
     * Page size for both paged lists. A page shorter than this marks the end of its list.
     */
    private val pageLimit = 20L
    /**
     * The next page to request. It starts at 1 and is raised only after a page arrives.
     */
    private var participantsPage = 1L
    private var ridesToAddPage = 1L

    /**
     * Depends on community, which holds a default Community() until getCommunityDetails succeeds.
     */
    fun hasAdminPermissions(): Boolean {
        return community.isAdmin(myId) || community.isOwner(myId)
    }

    fun isEventHost(): Boolean {
        // False while no event is loaded.
        return event.value?.isHost(myId) ?: false
    }

    fun joinEvent() {
        // An id of 0 means no event is loaded, so no request is sent.
        val eventId = event.value?.eventId ?: 0L
        if (eventId == 0L) {
            errorMessage.postValue("Error Joining Event")
            return
        }
        val completable = ReverWebService.getInstance().service.joinEvent(myId, eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(completable.subscribe({
            Timber.d("Joined Event")
            // Flags the held Event object in place without posting it, so observers of event are
            // not notified. isParticipating carries the change.
            event.value?.isJoined = true
            isParticipating.postValue(true)
            // Reloads page 1. The merge in getParticipantsMore adds any new rows to the held list
            // rather than replacing it.
            fetchParticipants()
            updated = true
        }, {
            Timber.e("Error Joining Event, ${it.message}")
            errorMessage.postValue(ErrorUtils.parseError(it))
        }))
    }

    fun leaveEvent() {
        val eventId = event.value?.eventId ?: 0L
        if (eventId == 0L) {
            errorMessage.postValue("Error Leaving Event")
            return
        }
        val completable = ReverWebService.getInstance().service.leaveEvent(myId, eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(completable.subscribe({
            Timber.d("Left Event")
            // As in joinEvent, the held Event changes without a post. participants is not reloaded
            // here.
            event.value?.isJoined = false
            isParticipating.postValue(false)
            updated = true
        }, {
            Timber.e("Error Leaving Event, ${it.message}")
            errorMessage.postValue(ErrorUtils.parseError(it))
        }))
    }

    fun getParticipantsMore() {
        val eventId = this.event.value?.eventId ?: 0L
        if (eventId == 0L) {
            errorMessage.postValue("Error Getting Event Participants")
            return
        }
        val observable = ReverWebService.getInstance().service.getEventParticipants(eventId, participantsPage, pageLimit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(observable.subscribe({
            Timber.d("Event participants, page=$participantsPage")
            // The counter moves on only after a page arrives, so if a page fails, the next call
            // requests the same page again.
            participantsPage += 1
            totalParticipants = it.totalCount

            // Merging through a set drops participants already held, going by EventParticipant
            // equality, and keeps their order, as the list appends only past its last row. If
            // nothing is loaded yet, this page is used with the current user first.
            val newParticipants = participants.value?.toMutableSet()?.apply { addAll(it.participants) }?.toList()
                ?: it.participants.sortedByDescending { participant -> participant.id == myId }

            participants.postValue(newParticipants)
            // Example: with the limit of 20, a page of 20 rows leaves more to load, while a page
            // of 7 ends the list.
            endOfParticipants.postValue(it.participants.size < pageLimit)
        }, {
            Timber.e(it, "Error fetching event attendees")
            // A failed page ends paging and shows no error message.
            endOfParticipants.postValue(true)
        }))

    }

    private fun fetchParticipants() {
        // Resetting to 1 restarts paging, but rows already loaded stay in the list through the
        // merge.
        participantsPage = 1L
        getParticipantsMore()
    }

    fun getRidesToAddMore() {
        if (communityId == -1L) {
            Timber.d("CommunityId is not set")
            return
        }

        compositeDisposable.add(ReverWebService.getInstance().service.getCommunityAddFeaturedRides(communityId, ridesToAddPage, pageLimit)
                .map { transformRides(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Advances only on success, so a failed page is requested again on the next
                    // call.
                    ridesToAddPage += 1
                    // Pages are appended without removing duplicates. Example: 20 held rides plus
                    // a page of 5 give 25, and since 5 is below the limit, the list ends.
                    ridesToAdd.value?.let { current -> ridesToAdd.postValue(current + it) }
                        ?: ridesToAdd.postValue(it)
                    endOfRidesToAdd.postValue(it.size < pageLimit)
                }, {
                    // A failed page ends paging and is not shown to the user.
                    endOfRidesToAdd.postValue(true)
                }))
    }

    private fun fetchRidesToAdd() {
        ridesToAddPage = 1L
        getRidesToAddMore()
    }

    private fun transformRides(feedRideCollection: FeedRideCollection): List<RemoteRide> {
        // Converts each entry of the feed collection to a RemoteRide, keeping their order.
        return feedRideCollection.remoteRideCollection.map { it.asRemoteRide }
    }

    fun favoriteRide(remoteId: Long) {
        // The map step only logs, on the io scheduler. The response is then delivered on the main
        // thread.
        val disposable = ReverWebService.getInstance().service.favoriteRide(remoteId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { collection ->
                Timber.d("Favorited ride $remoteId")
                collection
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Posts the first ride of the returned collection, or null if the collection is
                // empty.
                favoriteRide.postValue(it.remoteRideCollection.firstOrNull()?.asRemoteRide)
            }, {
                errorMessage.postValue(ErrorUtils.parseError(it))
            })
        compositeDisposable.add(disposable)
    }

    fun unFavoriteRide(remoteId: Long) {
        val disposable = ReverWebService.getInstance().service.unfavoriteRide(remoteId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { collection ->
                Timber.d("Unfavorited ride $remoteId")
                collection
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Both calls post to the same favoriteRide LiveData, so one observer handles
                // favorite and unfavorite results alike.
                favoriteRide.postValue(it.remoteRideCollection.firstOrNull()?.asRemoteRide)
            }, {
                errorMessage.postValue(ErrorUtils.parseError(it))
            })
        compositeDisposable.add(disposable)
    }

    fun toggleOfflineRide(remoteId: Long) {
        // Looks up the local ride on the io scheduler and reports only whether it exists. Optional
        // wraps the lookup because an RxJava Single cannot emit null.
        val disposable = Single.fromCallable { Optional.ofNullable(Ride.getRideByRemoteId(remoteId)) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ optional ->
                offlineRide.postValue(Pair(remoteId, optional.isPresent))
            }, {
                errorMessage.postValue(ErrorUtils.parseError(it))
            })
        compositeDisposable.add(disposable)
    }

    fun rideItNow(ride: RemoteRide) {
        // The callable yields an Optional<Ride>. With no observeOn, the callbacks run on the io
        // thread, which postValue allows.
        val rideSingle = Single.fromCallable(RemoteRideCallable(ride))
            .subscribeOn(Schedulers.io())

        val disposable = rideSingle
            .subscribe({
                if (it.isPresent) {
                    rideNow.postValue(it.get())
                } else {
                    // With no ride in the Optional, the ride is loaded from the server instead.
                    // Either path ends by posting to rideNow.
                    getRide(ride.remoteId)
                }
            }, {
                errorMessage.postValue(ErrorUtils.parseError(it))
            })
        compositeDisposable.add(disposable)
    }

    private fun getRide(remoteId: Long) {
        val disposable = ReverWebService.getInstance().service.getRide(remoteId)
            .map { it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                rideNow.postValue(it)
            }, {
                errorMessage.postValue(ErrorUtils.parseError(it))
            })
        compositeDisposable.add(disposable)
    }

    /**
     * This returns the LiveData at once. A value is posted only after the community request has
     * also finished.
     */
    fun getEvent(eventId: Long): MutableLiveData<Event> {
        // isLoading is set here and again when the community request subscribes.
        isLoading.postValue(true)
        // The doFinally action runs once this request ends by success, error or disposal. That can
        // happen before the chained community request finishes.
        val disposable = ReverWebService.getInstance().service.getEvent(eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(EventViewModelCompleteAction(this))
            .subscribe({ eventDetails ->
                communityId = eventDetails.event.communityId
                // communityId must be assigned before this call, because getCommunityDetails reads
                // the field rather than taking an argument.
                getCommunityDetails(eventDetails.event)
            }, { e ->
                Timber.e(e, "Error getting event $eventId")
                errorMessage.postValue(ErrorUtils.parseError(e))
            })
        compositeDisposable.add(disposable)
        return event
    }

    private fun getCommunityDetails(loadedEvent: Event) {
        val disposable = ReverWebService.getInstance().service.getCommunityById(communityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.postValue(true) }
            .doFinally(EventViewModelDisposeAction(this))
            .subscribe({ communityDetails ->
                community = communityDetails
                isLoading.postValue(false)
                // community is replaced before event is posted, so observers of event see the
                // matching admin permissions.
                event.postValue(loadedEvent)
            }, {
                // If the community cannot be loaded, the event is still posted and an error
                // message is sent.
                Timber.e(it)
                errorMessage.postValue(ErrorUtils.parseError(it))
                event.postValue(loadedEvent)
            })
        compositeDisposable.add(disposable)
    }

    fun refreshEvent() {
        // Does nothing while no event is loaded. Otherwise it reloads the event by id, which
        // reloads the community as well.
        getEvent(event.value?.eventId ?: return)
    }

    fun shareRideImageSelected(
        remoteRide: SharedRideModel,
        shareRideManager: ShareRideManager,
        selectedImage: String?,
        shareImageParam: ShareImageParam?
    ) {
        // The share data is set first, so it is in place before either share call below.
        shareRideManager.setShareRideData(
            ShareSelectedRideData(
                remoteRide.remoteId,
                remoteRide.title,
                remoteRide.description,
                remoteRide.distance,
                remoteRide.durationInSeconds,
                remoteRide.speed,
                selectedImage
            )
        )
        // An image share needs both a selected image and its parameters. If either is null, the
        // link is shared instead.
        if (selectedImage != null && shareImageParam != null) {
            compositeDisposable.add(shareRideManager.generateShareRideImages(shareImageParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    shareRideManager.shareRideImage("feed", it)
                }, {
                    errorMessage.postValue(ErrorUtils.parseError(it))
                }))
        } else {
            shareRideManager.shareRideLink("feed")
        }
    }

    fun updateEventRides(
        rideIds: List<Long>,
        onSuccess: (() -> Unit) = {}
    ) {
        // Requires a loaded event, because the request body is built from that event's current
        // fields.
        val loadedEvent = this.event.value ?: run {
            Timber.e("Event is null")
            errorMessage.postValue("Error Updating Event")
            return
        }
        // Route ids are added onto the body built from the loaded event.
        val eventRequestBody = EventRequestBody(loadedEvent).also { it.addRouteIds(rideIds) }
        val eventRequestBodyJson = gson.toJson(eventRequestBody)
        // Round-tripping through Gson gives a mutable JsonObject, so keys can be removed before
        // sending. The checks below read the typed body's lists after the route ids were added.
        // Example: with no routes, route_ids is dropped, while image_ids stays if images exist.
        val updateData = JsonParser.parseString(eventRequestBodyJson).asJsonObject
        // Drop empty id lists from the request
        if (eventRequestBody.data.attributes.images.isEmpty()) {
            updateData.getAsJsonObject("data")
                .getAsJsonObject("attributes")
                .remove("image_ids")
        }
        if (eventRequestBody.data.attributes.routes.isEmpty()) {
            updateData.getAsJsonObject("data")
                .getAsJsonObject("attributes")
                .remove("route_ids")
        }
        // isLoading is raised only after the body is built, so an early return for a missing event
        // leaves it untouched.
        isLoading.postValue(true)

        compositeDisposable.add(
            ReverWebService.getInstance().service.updateEvent(communityId, loadedEvent.eventId, updateData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(EventViewModelRunAction(this))
                .subscribe({ eventDetails ->
                    event.postValue(eventDetails.event)
                    // onSuccess runs only on success, after the returned event has been posted.
                    onSuccess()
                }, { e ->
                    Timber.e(e, "Error updating event ${loadedEvent.eventId}")
                    errorMessage.postValue(ErrorUtils.parseError(e))
                })
        )
    }

    fun cancelEvent() {
        val loadedEvent = this.event.value ?: run {
            Timber.e("Event is null")
            errorMessage.postValue("Error Canceling Event")
            return
        }
        // Uses the communityId stored by getEvent together with the loaded event's id.
        compositeDisposable.add(ReverWebService.getInstance().service.cancelEvent(communityId, loadedEvent.eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Cancelling counts as a change, just as joining and leaving do.
                updated = true
                // The cancelled event's id is posted, and the held event itself is left as it is.
                eventCanceled.postValue(loadedEvent.eventId)
            }, { e ->
                Timber.e(e, "Error canceling event ${loadedEvent.eventId}")
                errorMessage.postValue(ErrorUtils.parseError(e))
            }))
    }



    /**
     * Static helpers. The three action functions clear isLoading, refreshEvent forwards to the
     * instance, and callRemoteRide wraps a lookup of the locally stored ride by remote id in an
     * Optional.
     */
    companion object {
        @JvmStatic fun onCompleteAction(viewModel: EventViewModel) = viewModel.isLoading.postValue(false)
        @JvmStatic fun onDisposeAction(viewModel: EventViewModel) = viewModel.isLoading.postValue(false)
        @JvmStatic fun onRunAction(viewModel: EventViewModel) = viewModel.isLoading.postValue(false)
        @JvmStatic fun refreshEvent(viewModel: EventViewModel) = viewModel.refreshEvent()
        @JvmStatic fun callRemoteRide(ride: RemoteRide): Optional<Ride> = Optional.ofNullable(Ride.getRideByRemoteId(ride.remoteId))
        /**
         * Each callVoid and callRide helper applies handler to value and returns its result. The
         * numbers in their names do not change what they do.
         */
        @JvmStatic fun callVoidLambda1(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun callVoidLambda2(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun callVoidLambda4(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun callVoidLambda5(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun callRideLambda0(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun callRideLambda3(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)

        // Entry points of the Rx and callback helper classes: each hands its value to the wrapped function.
        @JvmStatic fun acceptDelete(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptFetch(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptFilter(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptJoin(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptLeave(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptLoad(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptRefresh(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptResult(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptSave(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptState(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptSubscribe(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptUpdate(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun applyMap(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun applyTransform(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun mapEvent(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun mapEventFromResponse(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        /**
         * These event and ride helpers work the same way: each applies handler to value and
         * returns the result, typed only as Any?.
         */
        @JvmStatic fun onEventChanged(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun onEventDeleted(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun onEventError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun onEventStateChanged(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun onEventUpdated(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun onEventsLoaded(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun onOfflineToggled(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun onRideAdded(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun onRideLoadError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun onRideRemoved(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun onRideSaved(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun onRideUpdated(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun onRidesError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun onRidesLoaded(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
    }
}
