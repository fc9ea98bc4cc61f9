/*
 * Success handler for removing featured rides: it runs the given callback, then drops the removed
 * rides from the view model's featured list and posts a refresh.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.RemoteRide
import com.cyvono.rever.events.live_data.UpdateEvent
import com.cyvono.rever.events.live_data.UpdateType
import okhttp3.ResponseBody
import timber.log.Timber

internal class RemoveFeaturedRidesCallback(
    private val remoteIds: List<Any?>,
    val callback: Function0<Unit>,
    val model: CommunityViewModel
) : Function1<ResponseBody?, Unit> {
    override fun invoke(responseBody: ResponseBody?) {
        Timber.d("Featured Rides Removed")
        // The callback runs before the list update, whether or not a list exists.
        callback()
        val rides =
            model.featuredRides.value?.content?.toMutableList()
        rides?.apply {
            // Matching uses equals, so the ids must have the same boxed type as remoteId.
            removeAll { remoteIds.contains(it.remoteId) }
            model.featuredRides.postValue(UpdateEvent(UpdateType.REFRESH, this))
        }
    }
}
