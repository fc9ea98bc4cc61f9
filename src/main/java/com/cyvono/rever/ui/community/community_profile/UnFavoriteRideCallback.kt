/*
 * Clears the favorited flag on the stored ride with this remote id, if one exists, and returns the
 * result unchanged so it can sit inside a map step.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.FeedRideCollection
import com.cyvono.rever.data.model.Ride

class UnFavoriteRideCallback(
    private val remoteId: Long,
) : (FeedRideCollection?) -> FeedRideCollection? {
    override fun invoke(result: FeedRideCollection?): FeedRideCollection? {
        val ride = Ride.getRideByRemoteId(remoteId)
        ride?.let {
            it.favorited = false
            it.save()
        }
        return result
    }
}
