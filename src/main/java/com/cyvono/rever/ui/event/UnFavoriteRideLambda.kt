/*
 * Clears the favorited flag on the stored ride matching rideId and saves it, then returns the
 * collection unchanged. If no ride matches, nothing is saved.
 */
package com.cyvono.rever.ui.event

import com.cyvono.rever.data.model.FeedRideCollection
import com.cyvono.rever.data.model.Ride

internal class UnFavoriteRideLambda(
    private val rideId: Long
) : (FeedRideCollection?) -> FeedRideCollection? {
    override fun invoke(collection: FeedRideCollection?): FeedRideCollection? {
        Ride.getRideByRemoteId(rideId)?.run {
            favorited = false
            save()
        }

        return collection
    }
}
