/*
 * Holds one ride for a ride details screen: it loads the ride by id, lazily loads its comments,
 * sends a user review and updates the ride's local rating stats. requestCuratedRide stores the
 * fetched ride in ride and pushes it to curatedRideData. The comment, rating and review senders
 * and the comment loader all read ride.remoteId, so a ride must be set before they run. Every
 * review outcome reaches observers as a one-shot Event on reviewResponse. Each Rx subscription is
 * added to compositeDisposable, which onCleared disposes.
 */
package com.cyvono.rever.ui.ride_details

import androidx.annotation.Nullable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyvono.rever.data.api.ReverWebService
import com.cyvono.rever.data.model.CommentsCollection
import com.cyvono.rever.data.model.RideDetails
import com.cyvono.rever.data.model.Comment
import com.cyvono.rever.data.model.CommentPost
import com.cyvono.rever.data.model.RatingsPost
import com.cyvono.rever.data.model.RemoteRide
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.TimeUnit

class RecommendedRideViewModel : ViewModel() {
    private val compositeDisposable = CompositeDisposable()
    private var ride: RemoteRide? = null
    /**
     * Set to true by updateRatings even when no ride is held, so it only records that an update
     * was attempted.
     */
    var updated = false

    private val curatedRideData: MutableLiveData<RemoteRide?> by lazy {
        MutableLiveData<RemoteRide?>()
    }

    private val commentsData: MutableLiveData<List<Comment>> by lazy {
        // The fetch runs only on the first read of commentsLiveData. If ride has no remoteId at
        // that moment, requestRideComments returns early, nothing else calls it, and the list
        // never loads.
        MutableLiveData<List<Comment>>().also { items ->
            requestRideComments(items)
        }
    }

    /**
     * Shared by every review path and by the invalid-review case. The pair holds success and an
     * error message, and the message is empty on success.
     */
    private val postReviewResponseData: MutableLiveData<Event<Pair<Boolean, String>>> by lazy {
        MutableLiveData<Event<Pair<Boolean, String>>>()
    }

    val commentsLiveData: LiveData<List<Comment>>
        get() = commentsData

    val reviewResponse: LiveData<Event<Pair<Boolean, String>>>
        get() = postReviewResponseData

    fun getRide(): RemoteRide? = ride

    fun setRide(ride: RemoteRide) {
        this.ride = ride
    }

    private fun postComment(message: String) {
        // Without a remote id nothing is sent and no Event is posted, so an observer waiting on
        // reviewResponse gets no reply.
        val rideId = ride?.remoteId ?: return
        ReverWebService.getInstance().service
            .sendNewComment(rideId, CommentPost(Comment(message)))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                postReviewResponseData.postValue(Event(Pair(true, "")))
            }, {
                Timber.d(it)
                postReviewResponseData.postValue(Event(Pair(false, it?.message ?: "")))
            }).let {
                compositeDisposable.add(it)
            }
    }

    private fun postRating(rating: Int) {
        val rideId = ride?.remoteId ?: return
        ReverWebService.getInstance().service
            .postRideRating(RatingsPost(rideId, rating))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                postReviewResponseData.postValue(Event(Pair(true, "")))
            }, {
                Timber.d(it)
                postReviewResponseData.postValue(Event(Pair(false, it?.message ?: "")))
            }).let {
                compositeDisposable.add(it)
            }
    }

    private fun postReview(message: String, rating: Int) {
        val rideId = ride?.remoteId ?: return
        ReverWebService.getInstance().service
            .sendNewComment(rideId, CommentPost(Comment(message)))
            .flatMap {
                ReverWebService.getInstance().service.postRideRating(RatingsPost(rideId, rating))
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                postReviewResponseData.postValue(Event(Pair(true, "")))
            }, {
                Timber.d(it)
                postReviewResponseData.postValue(Event(Pair(false, it?.message ?: "")))
            }).let {
                compositeDisposable.add(it)
            }
    }

    private fun requestRideComments(data: MutableLiveData<List<Comment>>) {
        val rideId = ride?.remoteId ?: return
        ReverWebService.getInstance().service
            .getRideComments(rideId)
            .subscribeOn(Schedulers.io())
            .timeout(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RecommendedRideCommentsConsumer { collection: CommentsCollection -> data.value = collection.comments },
                RecommendedRideErrorConsumer { error: Throwable -> Timber.d(error) })
            .let {
                compositeDisposable.add(it)
            }
    }

    override fun onCleared() {
        // Disposing here cancels requests still in flight, so their callbacks no longer write to
        // this ViewModel's LiveData.
        compositeDisposable.dispose()
        super.onCleared()
    }

    /**
     * Each call adds a new subscription but returns the same LiveData instance. On failure null is
     * posted, so observers must treat null as an error, not as "no ride".
     */
    fun requestCuratedRide(rideId: Long): MutableLiveData<RemoteRide?> {
        ReverWebService.getInstance().service
            .getRideDetails(rideId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RecommendedRideModelConsumer { details: RideDetails ->
                ride = details.remoteRide
                curatedRideData.postValue(ride)
            }, RecommendedRideFailureConsumer { error: Throwable ->
                Timber.d(error)
                curatedRideData.postValue(null)
            }).let {
                compositeDisposable.add(it)
            }
        return curatedRideData
    }

    fun sendReview(message: String, rating: Int) {
        // Picks the request from what was entered. For example, rating 4 with a blank message
        // calls postRating, and rating 0 with "Nice" calls postComment.
        if (rating != 0 && message.isNotBlank()) {
            postReview(message, rating)
        } else if (rating != 0) {
            postRating(rating)
        } else if (message.isNotBlank()) {
            postComment(message)
        } else {
            postReviewResponseData.postValue(
                Event(
                    Pair(false, "Review is invalid, must include a rating or comment")
                )
            )
        }
    }

    /**
     * Applies the user's new rating to the ride's rating count, buckets and average
     */
    fun updateRatings(rating: Int) {
        // Worked example with count 3, average 4 and previous rating 2. Removing the old rating
        // gives (4*3-2)/2 = 5 with count 2. Adding rating 5 gives (5*2+5)/3 = 5 with count 3.
        // Bucket indexes are rating-1, so ratings must start at 1.
        ride?.let { ride ->
            if (ride.userRating > 0) {
                // User rated this ride previously, must update & remove last rating
                if (ride.ratingsCount > 1) {
                    ride.ratingsAverage =
                        (ride.ratingsAverage * ride.ratingsCount - ride.userRating) / (ride.ratingsCount - 1)
                }
                // When only the user's own rating existed, count drops to 0 and the average is
                // left as it was. The add step then gives (avg*0+rating)/1 = rating.
                ride.ratingsCount--
                ride.ratingsBuckets[ride.userRating - 1]--
            }
            ride.userRating = rating
            ride.ratingsCount++
            ride.ratingsBuckets[rating - 1]++
            ride.ratingsAverage =
                (ride.ratingsAverage * (ride.ratingsCount - 1) + rating) / ride.ratingsCount
        }
        updated = true
    }

    /**
     * Wraps a value so it is handed out only once. After the first read, getContentIfNotHandled
     * returns null, so an observer that re-subscribes does not see the same review result again.
     */
    class Event<out T>(content: T?) {
        private var hasBeenHandled = false
        private val mContent: T

        init {
            // A null content makes require throw IllegalArgumentException at construction time.
            require(content != null) { "Null values in Event are not allowed." }
            mContent = content
        }

        @Nullable
        fun getContentIfNotHandled(): T? {
            return if (hasBeenHandled) {
                null
            } else {
                hasBeenHandled = true
                mContent
            }
        }
    }

    companion object {
        // Static entry points of the Rx helper classes.
        @JvmStatic
        fun forwardComments(callback: Function1<Any?, Any?>, value: Any?) {
            // Passes value to callback unchanged. Any cast to the callback's real parameter type
            // happens inside the callback.
            callback.invoke(value)
        }

        @JvmStatic
        fun forwardError(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun forwardRide(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }

        @JvmStatic
        fun forwardFailure(callback: Function1<Any?, Any?>, value: Any?) {
            callback.invoke(value)
        }
    }
}
