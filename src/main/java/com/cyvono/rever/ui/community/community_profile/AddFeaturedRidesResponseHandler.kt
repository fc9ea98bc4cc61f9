/*
 * Handles a successful add-featured-rides response. It runs the done callback first, then appends
 * the added rides to a copy of the current featured rides and republishes that copy as a REFRESH
 * event.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.RemoteRide
import com.cyvono.rever.events.live_data.UpdateEvent
import com.cyvono.rever.events.live_data.UpdateType
import okhttp3.ResponseBody
import timber.log.Timber

class AddFeaturedRidesResponseHandler(
    private val done: () -> Unit,
    private val viewModel: CommunityViewModel,
    private val rides: List<RemoteRide>
) : (ResponseBody) -> Unit {

    override fun invoke(body: ResponseBody) {
        Timber.d("Featured Rides Added")
        done.invoke()
        // When featuredRides holds no value or no content, only done runs.
        viewModel.featuredRides.value?.content?.toMutableList()?.let {
            it.addAll(rides)
            viewModel.featuredRides.postValue(UpdateEvent(UpdateType.REFRESH, it))
        }
    }
}
