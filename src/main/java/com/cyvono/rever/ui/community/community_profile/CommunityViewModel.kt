/*
 * Holds the state of one community screen and drives its REST calls through RxJava. Each action
 * builds a request on ReverWebService and subscribes on the io scheduler; on completion it either
 * changes the shared `community` object or posts to one of many LiveData fields the UI observes.
 * Most list feeds are lazy LiveData whose first read starts page 1. Each feed has a page counter
 * that starts at 1, resets on refresh and moves forward only after a success, plus an end flag
 * that is set when a page brings fewer than pageLimit items. Every subscription goes into one
 * CompositeDisposable, which onCleared disposes. Nearly every request uses community.id, so
 * fetchCommunity must deliver the community before the lazy feeds are first read, or they query
 * with the id of a blank Community().
 */
package com.cyvono.rever.ui.community.community_profile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.cyvono.rever.ReverApp
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.constants.Reactions
import com.cyvono.rever.data.model.Community
import com.cyvono.rever.data.model.CommunityLeader
import com.cyvono.rever.data.model.CommunityLeaderboard
import com.cyvono.rever.data.model.CommunityMember
import com.cyvono.rever.data.model.CommunityMemberCollection
import com.cyvono.rever.data.model.Event
import com.cyvono.rever.data.model.FriendNew
import com.cyvono.rever.data.model.RemoteRide
import com.cyvono.rever.data.model.FeedRide
import com.cyvono.rever.data.model.FeedRideCollection
import com.cyvono.rever.data.model.Ride
import com.cyvono.rever.data.model.ShareImageParam
import com.cyvono.rever.data.model.ShareSelectedRideData
import com.cyvono.rever.data.model.SharedRideModel
import com.cyvono.rever.data.model.Tag
import com.cyvono.rever.events.live_data.UpdateEvent
import com.cyvono.rever.events.live_data.UpdateType
import com.cyvono.rever.manager.ShareRideManager
import com.cyvono.rever.utils.ErrorUtils
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.util.Optional
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
class CommunityViewModel : ViewModel() {

    /**
     * Read once when the view model is built. hasAdminPermissions, hasOwnerPermissions, joinEvent
     * and leaveEvent all use this cached id.
     */
    private val myId = ReverApp.getInstance().accountManager.myId
    /**
     * Starts as an empty Community() and is replaced only by fetchCommunity's success callback.
     * Promote, demote, join and leave change this same object in place, so every later request and
     * permission check sees those changes.
     */
    var community: Community = Community()
        private set

    /**
     * Page size sent with every paged request and the threshold for the end flags: a page of 20
     * keeps paging open, while a page of 13 marks the end.
     */
    private val pageLimit = 20L

    /**
     * One counter per feed. Each starts at 1, goes back to 1 in its reset method and is
     * incremented only inside a success callback, so a failed request leaves it unchanged and the
     * next call asks for the same page again.
     */
    private var memberRidePage = 1L
    private var featuredPage = 1L
    private var featuredAddPage = 1L
    private var featuredSearchPage = 1L
    private var eventsPage = 1L
    private var memberPage = 1L
    private var pendingMemberPage = 1L

    /**
     * Owns every subscription made here. Once onCleared disposes it, any disposable added
     * afterwards is disposed at once.
     */
    internal val compositeDisposable = CompositeDisposable()
    /**
     * Set true when fetchCommunity subscribes and false when its success callback runs.
     */
    val isLoading: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val errorMessage: MutableLiveData<String> by lazy { MutableLiveData() }
    /**
     * Receives the fetched community, or null when fetchCommunity fails. The companion's join and
     * leave completion helpers repost the same object after changing its flags.
     */
    val communityDetails: MutableLiveData<Community?> by lazy { MutableLiveData() }

    /**
     * The first read of this property starts page 1 of the member rides; the lazy block runs once,
     * so later reads only observe. The callback runs after the initializer has returned, because
     * the request is subscribed on io. The first element of the pair is the page size and the
     * second is the page itself.
     */
    val memberRides: MutableLiveData<Pair<Int, List<FeedRide>>> by lazy {
        MutableLiveData<Pair<Int, List<FeedRide>>>().also {
            fetchMemberRides()
        }
    }
    val endOfMemberRides: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * The first read loads page 1 tagged REFRESH. Later pages arrive as PAGINATE, and
     * addFeaturedRides and removeFeaturedRides post REFRESH with the whole edited list.
     */
    val featuredRides: MutableLiveData<UpdateEvent<List<RemoteRide>>> by lazy {
        MutableLiveData<UpdateEvent<List<RemoteRide>>>().also {
            fetchFeaturedRides()
        }
    }
    /**
     * Candidate rides for featuring, paged like featuredRides but with its own counter and end
     * flag.
     */
    val featuredRideAdd: MutableLiveData<UpdateEvent<List<RemoteRide>>> by lazy {
        MutableLiveData<UpdateEvent<List<RemoteRide>>>().also {
            fetchFeaturedAddRides()
        }
    }
    /**
     * Not lazy-loaded: only searchFeaturedRides and searchFeaturedRidesMore fill it. Each value
     * holds only the latest page and carries no UpdateType.
     */
    val featuredRideSearch: MutableLiveData<List<RemoteRide>> by lazy { MutableLiveData<List<RemoteRide>>() }
    /**
     * Written by both the featured feed and the search feed, so a search result also changes the
     * end state seen by the featured list.
     */
    val endOfFeaturedRides: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val endOfFeaturedAddRides: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * The first read loads page 1. Each value is either one page or the whole result of a
     * date-range query, not an accumulated list, and an error posts an empty list.
     */
    val events: MutableLiveData<List<Event>> by lazy {
        MutableLiveData<List<Event>>().also {
            fetchEvents()
        }
    }
    val endOfEvents: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * The first read runs getMembers, which sends the admins and the first page of regular members
     * as one REFRESH list. getMembersMore then sends only regular members, tagged PAGINATE.
     */
    val members: MutableLiveData<UpdateEvent<List<CommunityMember>>> by lazy {
        MutableLiveData<UpdateEvent<List<CommunityMember>>>().also {
            getMembers()
        }
    }
    val endOfMembers: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * The first read loads page 1. acceptMember and declineMember remove the member locally and
     * post what is left as REFRESH.
     */
    val pendingMembers: MutableLiveData<UpdateEvent<List<CommunityMember>>> by lazy {
        MutableLiveData<UpdateEvent<List<CommunityMember>>>().also {
            getPendingMembers()
        }
    }
    val endOfPendingMembers: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    /**
     * These aliases return the very same LiveData objects as pendingMembers, leaderboard and
     * members, so reading any of them triggers the same single lazy load.
     */
    val pendingMembers_2 get() = pendingMembers
    val leaderboard_2 get() = leaderboard
    val pendingMembersEvent get() = pendingMembers
    val membersEvent get() = members
    val membersLiveData get() = members
    /**
     * Loaded once on first read. After an error it holds an empty list rather than no value.
     */
    val leaderboard: MutableLiveData<List<CommunityLeader>> by lazy {
        MutableLiveData<List<CommunityLeader>>().also {
            getLeaderboard()
        }
    }
    /**
     * Pairs the list position the caller passed in with the first ride of the server's reply, or
     * with null when the reply had no rides.
     */
    val favoriteRides: MutableLiveData<Pair<Int, RemoteRide?>> by lazy { MutableLiveData<Pair<Int, RemoteRide?>>() }
    /**
     * Pairs the position with true when toggleOfflineRide's callable found no local ride, and with
     * false when it found one.
     */
    val offlineRides: MutableLiveData<Pair<Int, Boolean>> by lazy { MutableLiveData<Pair<Int, Boolean>>() }
    /**
     * Set by rideItNow from the local ride when one exists, otherwise by getRide from the server.
     */
    val rideNow: MutableLiveData<Ride?> by lazy { MutableLiveData<Ride?>() }
    /**
     * Holds the position and the same Event object after joinEvent or leaveEvent has flipped its
     * isJoined flag.
     */
    val userEvents: MutableLiveData<Pair<Int, Event>> by lazy { MutableLiveData<Pair<Int, Event>>() }
    /**
     * Holds the position, a count value and the reaction. The count value is reactionsCount + 1
     * after a first reaction, -1 after a removal and 0 after a switch.
     */
    val rideReactions: MutableLiveData<Triple<Int, Int, Reactions?>> by lazy { MutableLiveData<Triple<Int, Int, Reactions?>>() }
    /**
     * Nothing in this class posts to this field or to the six fields that follow.
     */
    val calendarTouch: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val showPendingMembers: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val createEvent: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val deleteEvent: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    val showEventDetails: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    val editEvent: MutableLiveData<Event> by lazy { MutableLiveData<Event>() }
    val tags: MutableLiveData<List<Tag>> by lazy { MutableLiveData<List<Tag>>() }
    /**
     * Loaded on first read by getFriends.
     */
    val friends: MutableLiveData<List<FriendNew>> by lazy { MutableLiveData<List<FriendNew>>().also { getFriends() } }

    /**
     * Fetches the friend list and stores its data field. The callback assigns through value, which
     * LiveData allows only on the main thread. The last observeOn decides where the subscriber
     * runs, so the callback lands on the main thread.
     */
    private fun getFriends() {
        compositeDisposable.add(ReverWebService
            .getInstance()
            .service
            .friendsNew
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ friends2 ->
                friends.value = friends2.data
            }, {
                // A failure is only logged; friends keeps whatever value it had, or stays empty.
                Timber.e(it)
            }))
    }

    /**
     * Loads the leaderboard once, for the community.id in place at the time of the call.
     */
    private fun getLeaderboard() {
        compositeDisposable.add(ReverWebService.getInstance()
            .service
            .getCommunityLeaderboard(community.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ leaderboardReward: CommunityLeaderboard ->
                leaderboard.postValue(leaderboardReward.leaderboard)
            }, { throwable: Throwable? ->
                Timber.e(throwable, "Error fetching leaderboard.")
                leaderboard.postValue(emptyList())
            })
        )
    }

    /**
     * Builds page 1 of the member list from two requests zipped together. zip waits for both
     * results, so if either request fails the error callback runs and nothing is posted.
     */
    private fun getMembers() {
        // Reset before both requests are built, so that both ask for page 1.
        memberPage = 1L
        val adminsObservable = ReverWebService
            .getInstance()
            .service
            .getCommunityAdmins(
                community.id,
                memberPage,
                pageLimit
            )
            .toFlowable(BackpressureStrategy.BUFFER)
        val membersObservable = ReverWebService
            .getInstance()
            .service
            .getCommunityMembers(
                community.id,
                memberPage,
                pageLimit
            )
            .toFlowable(BackpressureStrategy.BUFFER)
        // The zipped list counts toward the end flag as a whole. For example, 5 admins plus 20
        // members gives 25, which is not below 20, so paging stays open; 3 admins plus 10 members
        // gives 13 and ends it. After a success memberPage is 2, and getMembersMore carries on
        // with regular members only.
        compositeDisposable.add(Flowable
            .zip(
                adminsObservable,
                membersObservable,
                BiFunction<CommunityMemberCollection, CommunityMemberCollection, ArrayList<CommunityMember>> { admins, regularMembers ->
                    // admins first, then the regular members
                    ArrayList<CommunityMember>().apply {
                        addAll(admins.members)
                        addAll(regularMembers.members)
                    }
                })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .parallel()
            .runOn(Schedulers.io())
            .sequential()
            .subscribe({ memberList ->
                memberPage++
                members.postValue(UpdateEvent(UpdateType.REFRESH, memberList))
                // After parallel().runOn(io).sequential() this callback runs on an io thread
                // rather than the main thread, which is why it posts with postValue.
                endOfMembers.postValue(memberList.size < pageLimit)
            }, { throwable ->
                Timber.e(throwable, "Error fetching members.")
                // A failure only closes paging; members keeps its previous value.
                endOfMembers.postValue(true)
            })
        )
    }

    /**
     * Restarts events at page 1; the result replaces the current events value.
     */
    private fun fetchEvents() {
        eventsPage = 1L
        fetchEventsMore()
    }

    /**
     * Restarts pending members at page 1 through getPendingMembersMore, so even this first page is
     * posted as PAGINATE.
     */
    private fun getPendingMembers() {
        pendingMemberPage = 1L
        getPendingMembersMore()
    }

    /**
     * Server fallback for rideItNow when no local ride exists. The fetched ride goes to rideNow,
     * and a failure goes to errorMessage as parsed text.
     */
    private fun getRide(remoteId: Long) {
        compositeDisposable.add(ReverWebService.getInstance().service.getRide(remoteId)
            .map {
                it
            }
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                rideNow.postValue(it)
            }, {
                errorMessage.postValue(ErrorUtils.parseError(it))
            })
        )
    }

    /**
     * Converts each FeedRide in the collection to a RemoteRide and keeps their order.
     */
    private fun transformRides(feedRideCollection: FeedRideCollection): List<RemoteRide> {
        return feedRideCollection
            .remoteRideCollection
            .map { it.asRemoteRide }
    }

    /**
     * Switches a ride's reaction in two steps. flatMap sends postRideReaction only after
     * deleteRideReaction succeeds, so if the delete fails the new reaction is never sent and only
     * errorMessage is set. There is no observeOn, so both callbacks run on an io thread and use
     * postValue.
     */
    private fun updateReaction(
        rideId: Long,
        position: Int,
        oldReactionType: String,
        reaction: Reactions
    ) {
        compositeDisposable.add(ReverWebService
            .getInstance()
            .service
            .deleteRideReaction(rideId, oldReactionType)
            .flatMap { ReverWebService.getInstance().service.postRideReaction(rideId, reaction.type) }
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // The second value is 0 here: the old reaction type went to
                    // deleteRideReaction, the new one to postRideReaction.
                    rideReactions.postValue(Triple(position, 0, reaction))
                },
                {
                    errorMessage.postValue(ErrorUtils.parseError(it))
                }
            ))
    }

    /**
     * Removes the given reaction type. On success it reports -1 in the count slot, a fixed value
     * that does not depend on the current count.
     */
    private fun deleteReaction(
        rideId: Long,
        position: Int,
        reaction: Reactions
    ) {
        compositeDisposable.add(ReverWebService
            .getInstance()
            .service
            .deleteRideReaction(rideId, reaction.type)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    rideReactions.postValue(Triple(position, -1, reaction))
                },
                {
                    errorMessage.postValue(ErrorUtils.parseError(it))
                }
            ))
    }

    /**
     * memberId!! throws before any request is sent if the member has no memberId. On success the
     * member is removed by equals from a copy of the current pending list, and the copy is posted
     * as REFRESH. If pendingMembers has no value yet, nothing is posted.
     */
    fun acceptMember(member: CommunityMember) {
        compositeDisposable.add(ReverWebService.getInstance().service.acceptCommunityMember(
            community.id,
            member.memberId!!.toLong()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                pendingMembers.value?.content
                    ?.toMutableList()
                    ?.let { list ->
                        list.remove(member)
                        pendingMembers.postValue(UpdateEvent(UpdateType.REFRESH, list))
                    }
            },
                {
                    Timber.e("Error Accepting Member, ${it?.message}")
                    errorMessage.postValue(ErrorUtils.parseError(it))
                })
        )
    }

    /**
     * Sends the ride ids as one comma-joined string; for example, ids 4 and 9 become "4,9". On
     * success the added rides are placed before the rides already shown, the whole list is posted
     * as REFRESH, and then onSuccess runs. featuredPage is not touched.
     */
    fun addFeaturedRides(rides: List<RemoteRide>, onSuccess: () -> Unit = {}) {
        compositeDisposable.add(ReverWebService.getInstance()
            .service
            .addCommunityFeaturedRides(
                community.id,
                rides.map { it.remoteId }.joinToString(",")
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val current = featuredRides.value?.content.orEmpty()
                featuredRides.postValue(UpdateEvent(UpdateType.REFRESH, rides + current))
                onSuccess()
            },
                {
                    Timber.e("Error Adding Featured Rides, ${it?.message}")
                    errorMessage.postValue(ErrorUtils.parseError(it))
                })
        )
    }

    /**
     * Same flow as acceptMember, but with the decline request. memberId!! throws before the
     * request is sent, and the declined member is removed from a copy of the pending list.
     */
    fun declineMember(member: CommunityMember) {
        compositeDisposable.add(ReverWebService.getInstance().service.declineCommunityMember(
            community.id,
            member.memberId!!.toLong()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                pendingMembers.value?.content
                    ?.toMutableList()
                    ?.let { list ->
                        list.remove(member)
                        pendingMembers.postValue(UpdateEvent(UpdateType.REFRESH, list))
                    }
            },
                {
                    Timber.e("Error Declining Member, ${it?.message}")
                    errorMessage.postValue(ErrorUtils.parseError(it))
                })
        )
    }

    /**
     * Only reports success, by passing the current community to onSuccess; no local field changes
     * here.
     */
    fun deleteCommunity(onSuccess: (Community) -> Unit = {}) {
        compositeDisposable.add(ReverWebService.getInstance()
            .service
            .deleteCommunityById(community.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    onSuccess(community)
                },
                {
                    errorMessage.postValue(ErrorUtils.parseError(it))
                }
            ))
    }

    /**
     * Uses member.id, not memberId, both for the request and for adminIds. On success the id is
     * removed from community.adminIds and a copy of the member list is sorted again.
     */
    fun demoteMember(member: CommunityMember) {
        compositeDisposable.add(ReverWebService.getInstance().service.demoteCommunityAdmin(
            community.id,
            member.id
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Promoted Member to Admin")
                community.adminIds.remove(member.id)
                members.value?.content
                    ?.toMutableList()
                    ?.let {
                        // sortByDescending on a Boolean key puts true first, so admins move to the
                        // front. The sort is stable, so members keep their order within each
                        // group. For example, take [A, B, C] with A and C as admins: demoting A
                        // gives the keys false, false, true, and the list becomes [C, A, B].
                        if (it.size > 1) {
                            it.sortByDescending { member1 ->
                                community.isAdmin(
                                    member1.id
                                )
                            }
                        }
                        members.postValue(UpdateEvent(UpdateType.REFRESH, it))
                    }
            }, {
                Timber.e("Error Promoting Member, ${it?.message}")
                errorMessage.postValue(ErrorUtils.parseError(it))
            }))
    }

    /**
     * The map step returns its input unchanged. The callback takes the first ride of the reply and
     * converts it with asRemoteRide; when the reply is empty it posts null with the position.
     */
    fun favoriteRide(remoteId: Long, position: Int) {
        compositeDisposable.add(ReverWebService.getInstance()
            .service
            .favoriteRide(remoteId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { collection: FeedRideCollection -> collection }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val ride = it
                    .remoteRideCollection
                    .firstOrNull()
                    ?.asRemoteRide
                favoriteRides.postValue(position to ride)
            }, {
                errorMessage.postValue(ErrorUtils.parseError(it))
            })
        )
    }

    /**
     * Loads a community by id and makes it the current one. isLoading goes true on subscribe. On
     * error, communityDetails gets null and only a log entry is written. The finally action is
     * built from this view model.
     */
    fun fetchCommunity(communityId: Long) {
        compositeDisposable.add(ReverWebService.getInstance()
            .service
            .getCommunityById(communityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { isLoading.postValue(true) }
            .doOnError { communityDetails.postValue(null) }
            .doFinally(FetchCommunityFinallyAction(this))
            .subscribe({
                // Assigned before posting, so observers that react to communityDetails, and any
                // request they start, already see the new id.
                community = it
                communityDetails.postValue(it)
                isLoading.postValue(false)
            }, {
                Timber.e(it)
            }))
    }

    /**
     * Queries a fixed page 1 with pageLimit for the given range strings and posts the result as
     * events. It neither reads nor moves eventsPage, and it sets endOfEvents only on failure.
     */
    fun fetchEventsByDateRange(start: String, end: String) {
        compositeDisposable.add(ReverWebService.getInstance()
            .service
            .getEventsByDateRange(community.id, start, end, 1L, pageLimit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ events ->
                this.events.postValue(events.events)
            }, { throwable ->
                Timber.e(throwable, "Error fetching events.")
                events.postValue(mutableListOf())
                endOfEvents.postValue(true)
            })
        )
    }

    /**
     * Fetches the page that eventsPage points at. Inside the success lambda, the parameter named
     * events hides the property, so the property is reached as this.events; in the error lambda,
     * events means the property again.
     */
    fun fetchEventsMore() {
        compositeDisposable.add(ReverWebService.getInstance()
            .service
            .getEvents(community.id, eventsPage, pageLimit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ events ->
                eventsPage++
                events.events.let {
                    this.events.postValue(it)
                    // For example, a page of 20 events keeps paging open, while a page of 7 ends
                    // it.
                    endOfEvents.postValue(it.size < pageLimit)
                }
            }, { throwable ->
                Timber.e(throwable, "Error fetching events.")
                events.postValue(mutableListOf())
                endOfEvents.postValue(true)
            })
        )
    }

    /**
     * Fetches the next page of rides that can be featured and converts each one with
     * transformRides. The page is tagged with updateType: PAGINATE for a follow-up call, REFRESH
     * when called from fetchFeaturedAddRides. A failure only sets the end flag.
     */
    fun fetchFeaturedAddRidesMore(updateType: UpdateType = UpdateType.PAGINATE) {
        compositeDisposable.add(ReverWebService.getInstance().service
            .getCommunityAddFeaturedRides(community.id, featuredAddPage, pageLimit)
            .map { transformRides(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ featuredRideDetails ->
                featuredAddPage++
                featuredRideAdd.postValue(UpdateEvent(updateType, featuredRideDetails))
                endOfFeaturedAddRides.postValue(featuredRideDetails.size < pageLimit)
            }, {
                endOfFeaturedAddRides.postValue(true)
            })
        )
    }

    /**
     * Resets to page 1 and asks for REFRESH, so observers replace the list instead of appending to
     * it.
     */
    private fun fetchFeaturedAddRides() {
        featuredAddPage = 1L
        fetchFeaturedAddRidesMore(UpdateType.REFRESH)
    }

    /**
     * Same flow as fetchFeaturedAddRidesMore, for the rides already featured, using featuredPage
     * and endOfFeaturedRides.
     */
    fun fetchFeaturedRidesMore(updateType: UpdateType = UpdateType.PAGINATE) {
        compositeDisposable.add(ReverWebService.getInstance().service
            .getCommunityRidesFeatured(community.id, featuredPage, pageLimit)
            .map { transformRides(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ featuredRideDetails ->
                featuredPage++
                featuredRides.postValue(UpdateEvent(updateType, featuredRideDetails))
                endOfFeaturedRides.postValue(featuredRideDetails.size < pageLimit)
            }, {
                endOfFeaturedRides.postValue(true)
            })
        )
    }

    private fun fetchFeaturedRides() {
        featuredPage = 1L
        fetchFeaturedRidesMore(UpdateType.REFRESH)
    }

    /**
     * Pairs each page's size with the page itself before posting. A failure only ends paging;
     * memberRides keeps its value.
     */
    fun fetchMemberRidesMore() {
        compositeDisposable.add(ReverWebService.getInstance().service
            .getCommunityRidesMember(community.id, memberRidePage, pageLimit)
            .map { collection -> collection.remoteRideCollection.size to collection.remoteRideCollection }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ memberRideDetails ->
                memberRidePage++
                memberRides.postValue(memberRideDetails)
                endOfMemberRides.postValue(memberRideDetails.second.size < pageLimit)
            }, {
                endOfMemberRides.postValue(true)
            })
        )
    }

    /**
     * Resets to page 1. The page is posted as a plain pair, with no REFRESH tag.
     */
    private fun fetchMemberRides() {
        memberRidePage = 1L
        fetchMemberRidesMore()
    }

    /**
     * Continues from the page that getMembers left in memberPage, but asks only for regular
     * members, so admins appear only in the first, zipped page.
     */
    fun getMembersMore() {
        compositeDisposable.add(ReverWebService
            .getInstance()
            .service
            .getCommunityMembers(community.id, memberPage, pageLimit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ memberList: CommunityMemberCollection ->
                memberPage++
                members.postValue(
                    UpdateEvent(
                        UpdateType.PAGINATE,
                        memberList.members
                    )
                )
                endOfMembers.postValue(memberList.members.size < pageLimit)
            }, { throwable: Throwable? ->
                Timber.e(throwable, "Error fetching members.")
                endOfMembers.postValue(true)
            }))
    }

    /**
     * Fetches the next page of pending members and always posts it as PAGINATE. The log line shows
     * the page number before it is incremented.
     */
    fun getPendingMembersMore() {
        compositeDisposable.add(ReverWebService
            .getInstance()
            .service
            .getPendingCommunityMembers(community.id, pendingMemberPage, pageLimit)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ memberList: CommunityMemberCollection ->
                Timber.d("Pending members, page=${pendingMemberPage}")
                pendingMemberPage++
                pendingMembers.postValue(
                    UpdateEvent(
                        UpdateType.PAGINATE,
                        memberList.members
                    )
                )
                endOfPendingMembers.postValue(memberList.members.size < pageLimit)
            }, { throwable: Throwable? ->
                Timber.e(throwable, "Error fetching pending members.")
                endOfPendingMembers.postValue(true)
            }))
    }

    /**
     * True for the owner or for an admin. Both checks use the id cached at construction.
     */
    fun hasAdminPermissions() = community.isOwner(myId) || community.isAdmin(myId)

    fun hasOwnerPermissions() = community.isOwner(myId)

    /**
     * On success, a completion action built from this view model and onSuccess runs. On failure,
     * the parsed error goes to errorMessage.
     */
    fun joinCommunity(onSuccess: (Community) -> Unit = {}) {
        compositeDisposable.add(ReverWebService
            .getInstance()
            .service
            .joinCommunity(community.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(JoinCommunityCompleteAction(this, onSuccess), {
                errorMessage.postValue(ErrorUtils.parseError(it))
            }))
    }

    /**
     * After the server accepts, marks the passed Event as joined in place and posts it with its
     * position. Because the object is changed in place, the caller's copy changes too.
     */
    fun joinEvent(position: Int, event: Event) {
        compositeDisposable.add(ReverWebService.getInstance().service.joinEvent(myId, event.eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Joined Event.")
                event.isJoined = true
                userEvents.postValue(position to event)
            },
                {
                    Timber.e("Error Joining Event, ${it?.message}")
                    errorMessage.postValue(ErrorUtils.parseError(it))
                })
        )
    }

    /**
     * Same shape as joinCommunity, but with the leave request and a leave completion action.
     */
    fun leaveCommunity(onSuccess: (Community) -> Unit = {}) {
        compositeDisposable.add(ReverWebService
            .getInstance()
            .service
            .leaveCommunity(community.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(LeaveCommunityCompleteAction(this, onSuccess), {
                errorMessage.postValue(ErrorUtils.parseError(it))
            }))
    }

    /**
     * Mirrors joinEvent: clears isJoined on the passed Event in place before posting it.
     */
    fun leaveEvent(position: Int, event: Event) {
        compositeDisposable.add(ReverWebService.getInstance().service.leaveEvent(myId, event.eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Left Event")
                event.isJoined = false
                userEvents.postValue(position to event)
            },
                {
                    Timber.e("Error Leaving Event, ${it?.message}")
                    errorMessage.postValue(ErrorUtils.parseError(it))
                })
        )
    }

    /**
     * Disposes every pending request, so no callback posts after the view model is gone.
     */
    override fun onCleared() {
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Mirrors demoteMember: adds member.id to adminIds and sorts a copy of the list again, so the
     * new admin moves up to join the other admins.
     */
    fun promoteMember(member: CommunityMember) {
        compositeDisposable.add(ReverWebService.getInstance().service
            .promoteCommunityMember(
                community.id,
                member.id
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                Timber.d("Promoted Member to Admin")
                community.adminIds.add(member.id)
                members.value?.content
                    ?.toMutableList()
                    ?.let {
                        if (it.size > 1) {
                            it.sortByDescending { member1 ->
                                community.isAdmin(
                                    member1.id
                                )
                            }
                        }
                        members.postValue(UpdateEvent(UpdateType.REFRESH, it))
                    }
            }, {
                Timber.e("Error Promoting Member, ${it?.message}")
                errorMessage.postValue(ErrorUtils.parseError(it))
            }))
    }

    /**
     * Reloads using the current community's id.
     */
    fun refreshCommunity() {
        fetchCommunity(community.id)
    }

    fun refreshEvents() {
        fetchEvents()
    }

    /**
     * Reloads only when more than one page has been loaded. featuredAddPage is 2 after the first
     * page and 3 after the second, so only the second case passes this check.
     */
    fun refreshFeaturedAddRides() {
        if (featuredAddPage > 2) {
            fetchFeaturedAddRides()
        }
    }

    fun refreshFeaturedRides(
        force: Boolean = false
    ) {
        // force skips the page check. Without it, a feed that has only its first page loaded is
        // left as it is.
        if (force || featuredPage > 2) {
            fetchFeaturedRides()
        }
    }

    /**
     * Removes rides by remoteId from the current featured list and posts what remains as REFRESH.
     * onSuccess runs even when featuredRides had no value and nothing was posted.
     */
    fun removeFeaturedRides(rides: List<RemoteRide>, onSuccess: () -> Unit = {}) {
        val rideIds = rides.map { it.remoteId }
        compositeDisposable.add(ReverWebService.getInstance()
            .service
            .removeCommunityFeaturedRides(
                community.id,
                rideIds.joinToString(",")
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                featuredRides.value?.content
                    ?.filterNot { ride -> rideIds.contains(ride.remoteId) }
                    ?.let { remaining ->
                        featuredRides.postValue(UpdateEvent(UpdateType.REFRESH, remaining))
                    }
                onSuccess()
            },
                {
                    Timber.e("Error Removing Featured Rides, ${it?.message}")
                    errorMessage.postValue(ErrorUtils.parseError(it))
                })
        )
    }

    /**
     * Uses memberId!! for the request, like acceptMember and declineMember, and removes the member
     * by equals from a copy of members before posting it as REFRESH.
     */
    fun removeMember(member: CommunityMember) {
        compositeDisposable.add(ReverWebService.getInstance().service.removeCommunityMember(
            community.id,
            member.memberId!!.toLong()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                members.value?.content
                    ?.toMutableList()
                    ?.let { list ->
                        list.remove(member)
                        members.postValue(UpdateEvent(UpdateType.REFRESH, list))
                    }
            },
                {
                    Timber.e("Error Declining Member, ${it?.message}")
                    errorMessage.postValue(ErrorUtils.parseError(it))
                })
        )
    }

    /**
     * First looks for a local ride off the main thread. A present Optional goes straight to
     * rideNow; an empty one falls back to getRide, which fetches the ride by remoteId from the
     * server.
     */
    fun rideItNow(ride: RemoteRide) {
        compositeDisposable.add(Single
            .fromCallable(RideCallable(ride))
            .subscribeOn(Schedulers.io())
            .subscribe({ optional ->
                if (optional.isPresent) {
                    rideNow.postValue(optional.get())
                } else {
                    getRide(ride.remoteId)
                }
            }, {
                errorMessage.postValue(ErrorUtils.parseError(it))
            })
        )
    }

    /**
     * Starts a new search at page 1. The search text is not stored, so searchFeaturedRidesMore
     * must be called with the same text to get the following pages.
     */
    fun searchFeaturedRides(search: String) {
        featuredSearchPage = 1L
        searchFeaturedRidesMore(search)
    }

    fun searchFeaturedRidesMore(search: String) {
        compositeDisposable.add(ReverWebService.getInstance().service
            .getSearchCommunityRides(community.id, featuredSearchPage, pageLimit, search)
            .map { transformRides(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ featuredRideDetails ->
                featuredSearchPage++
                featuredRideSearch.postValue(featuredRideDetails)
                // This end flag is shared with the featured feed.
                endOfFeaturedRides.postValue(featuredRideDetails.size < pageLimit)
            }, {
                endOfFeaturedRides.postValue(true)
            })
        )
    }

    /**
     * Builds a body of the form {"data":{"attributes":{"friends":[id]}}} holding the user's id as
     * a string; for example, id 42 gives ["42"]. It invites that single friend and, on success,
     * passes the current community to onSuccess.
     */
    fun sendCommunityInvite(user: FriendNew, onSuccess: (Community) -> Unit = {}) {
        val body = JsonObject().also {
            it.add("data", JsonObject().also { js ->
                js.add("attributes", JsonObject().also { jsn ->
                    jsn.add("friends", JsonArray().also { array ->
                        array.add(user.id.toString())
                    })
                })
            })
        }

        compositeDisposable.add(ReverWebService
            .getInstance()
            .service
            .sendCommunityInvite(community.id, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                onSuccess(community)
            },
                {
                    errorMessage.postValue(ErrorUtils.parseError(it))
                }))
    }

    /**
     * Picks one of three requests based on the previous reaction. No previous reaction, or an
     * empty one, posts the new reaction and reports reactionsCount + 1 (7 becomes 8). The same
     * type, compared ignoring case, removes it through deleteReaction. Any other type switches it
     * through updateReaction.
     */
    fun sendReaction(
        rideId: Long,
        position: Int,
        reactionsCount: Int,
        previousReactionType: String?,
        reaction: Reactions
    ) {
        if (previousReactionType.isNullOrEmpty()) {
            compositeDisposable.add(ReverWebService
                .getInstance()
                .service
                .postRideReaction(rideId, reaction.type)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        rideReactions.postValue(Triple(position, reactionsCount + 1, reaction))
                    },
                    {
                        errorMessage.postValue(ErrorUtils.parseError(it))
                    }
                ))
        } else if (previousReactionType.equals(reaction.type, ignoreCase = true)) {
            deleteReaction(rideId, position, reaction)
        } else {
            updateReaction(rideId, position, previousReactionType, reaction)
        }
    }

    /**
     * Always stores the ride's share data on the manager first, because shareRideLink runs
     * afterwards in both branches. Only when both an image and image parameters are given are the
     * images generated first, with the link shared once that finishes; a failure there posts an
     * error and shares nothing.
     */
    fun shareRideImageSelected(
        remoteRide: SharedRideModel,
        shareRideManager: ShareRideManager,
        selectedImage: String?,
        shareImageParam: ShareImageParam?
    ) {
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

        if (selectedImage != null && shareImageParam != null) {
            compositeDisposable.add(shareRideManager
                .generateShareRideImages(shareImageParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        shareRideManager.shareRideLink("feed")
                    },
                    {
                        errorMessage.postValue(ErrorUtils.parseError(it))
                    }
                ))
        } else {
            shareRideManager.shareRideLink("feed")
        }
    }

    /**
     * Runs the callable on io. It posts the position with true when the callable returned an empty
     * Optional, and with false when it found a ride. Both subscribeOn and observeOn use io, so the
     * callback uses postValue.
     */
    fun toggleOfflineRide(remoteId: Long, position: Int) {
        compositeDisposable.add(Single
            .fromCallable(ToggleOfflineRideCallable(remoteId))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { optional ->
                    offlineRides.postValue(position to !optional.isPresent)
                },
                {
                    errorMessage.postValue(ErrorUtils.parseError(it))
                }
            ))
    }

    /**
     * Handles the reply the same way as favoriteRide and posts into the same favoriteRides field,
     * so the value alone does not show which of the two calls produced it.
     */
    fun unFavoriteRide(remoteId: Long, position: Int) {
        compositeDisposable.add(ReverWebService.getInstance()
            .service
            .unfavoriteRide(remoteId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { collection: FeedRideCollection -> collection }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val ride = it
                    .remoteRideCollection
                    .firstOrNull()
                    ?.asRemoteRide
                favoriteRides.postValue(position to ride)
            }, {
                errorMessage.postValue(ErrorUtils.parseError(it))
            })
        )
    }


    companion object {
        /**
         * Marks the community as joined. Only when privacyId equals 2 is isMember set as well;
         * otherwise isMember keeps its value. The changed object is reposted to communityDetails
         * and then handed to onSuccess.
         */
        @JvmStatic
        fun joinCommunityOnComplete(viewModel: CommunityViewModel, onSuccess: Function1<Community, Unit>) = with(viewModel) {
                    community.isJoined = true
                    if (community.privacyId == 2) {
                        community.isMember = true
                    }
                    communityDetails.postValue(community)
                    onSuccess(community)
        }

        /**
         * Clears both isJoined and isMember whatever the privacy setting, then reposts the
         * community and calls onSuccess.
         */
        @JvmStatic
        fun leaveCommunityOnComplete(viewModel: CommunityViewModel, onSuccess: Function1<Community, Unit>) = with(viewModel) {
                    community.isJoined = false
                    community.isMember = false
                    communityDetails.postValue(community)
                    onSuccess(community)
        }

        /**
         * Posts false to isLoading; because it uses postValue, it can run from any thread.
         */
        @JvmStatic
        fun fetchCommunityFinally(viewModel: CommunityViewModel) = viewModel.isLoading.postValue(false)

        /**
         * Wraps the local ride lookup by remoteId in an Optional, which is empty when the lookup
         * returns null.
         */
        @JvmStatic
        fun rideItNowOptional(ride: RemoteRide): Optional<Ride> = Optional.ofNullable(Ride.getRideByRemoteId(ride.remoteId))

        /**
         * Same lookup as rideItNowOptional, but it takes the raw remoteId instead of a RemoteRide.
         */
        @JvmStatic
        fun toggleOfflineRideOptional(remoteId: Long): Optional<Ride> = Optional.ofNullable(Ride.getRideByRemoteId(remoteId))

        /**
         * matchesMember returns the handler's Boolean. Each helper after it returns whatever its
         * handler returns, without any cast or check.
         */
        @JvmStatic fun matchesMember(handler: Function1<Any?, Boolean>, value: Any?): Boolean = handler(value)
        @JvmStatic fun acceptDownloadedRideToggle(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptDownloadedRide(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptOfflineToggle(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun mapDownloadedRideOffline(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun handleOfflineResult(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun handleOffline(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptReactionRequest(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptReactionResult(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)

        // Entry points of the Rx and callback helper classes: each hands its value to the wrapped function.
        @JvmStatic fun acceptMemberOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun acceptMemberOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun addFeaturedRidesOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun addFeaturedRidesOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun declineMemberOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun deleteCommunityOnComplete(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun deleteCommunityOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun deleteReactionOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun deleteReactionOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun deliverToCallback(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun demoteMemberOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun demoteMemberOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun emitToCallback(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun favoriteRideMap(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun favoriteRideOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun favoriteRideOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun fetchCommunityOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun fetchCommunityOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun fetchCommunityOnSubscribe(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun fetchCommunityOnSuccess(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun fetchEventsByDateRangeOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun fetchEventsByDateRangeOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun fetchEventsMoreOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun fetchEventsMoreOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun fetchFeaturedAddRidesMap(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun fetchFeaturedAddRidesMoreOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun fetchFeaturedRidesMap(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun fetchFeaturedRidesMoreOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun fetchFeaturedRidesMoreOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun fetchMemberRidesMap(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun fetchMemberRidesMoreOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun forwardToCallback(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun getFriendsOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun getFriendsOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun getLeaderboardOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun getLeaderboardOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun getMembersMoreOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun getMembersMoreOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun getMembersOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun getMembersOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        /**
         * The only two-argument helper: it passes both values to the handler in order and returns
         * the result.
         */
        @JvmStatic fun getMembersZip(handler: Function2<Any?, Any?, Any?>, first: Any?, second: Any?): Any? = handler(first, second)
        @JvmStatic fun getPendingMembersMoreOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun getPendingMembersMoreOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun getRideMap(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun getRideOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun getRideOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun joinCommunityOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun joinEventOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun leaveCommunityOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun leaveEventOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun passToCallback(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun promoteMemberOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun promoteMemberOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun relayToCallback(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun removeFeaturedRidesOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun removeMemberOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun removeMemberOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun rideItNowOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun rideItNowOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun searchFeaturedRidesMap(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun searchFeaturedRidesMoreOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun searchFeaturedRidesMoreOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun sendCommunityInviteOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun sendCommunityInviteOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun sendToCallback(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun shareRideImageSelectedOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun shareRideImageSelectedOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun toggleOfflineRideOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun toggleOfflineRideOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun unFavoriteRideMap(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun unFavoriteRideOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun unFavoriteRideOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun updateReactionOnError(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
        @JvmStatic fun updateReactionOnNext(handler: Function1<Any?, Any?>, value: Any?): Any? = handler(value)
    }
}
