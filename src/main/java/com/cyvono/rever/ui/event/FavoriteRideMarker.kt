/*
 * Finds the local ride by its remote id, marks it favorited and saves it, then passes the
 * collection through unchanged. If no ride matches, nothing is saved.
 */
package com.cyvono.rever.ui.event

import com.cyvono.rever.data.model.FeedRideCollection
import com.cyvono.rever.data.model.Ride

internal class FavoriteRideMarker(private val rideId: Long) : (FeedRideCollection?) -> FeedRideCollection? {
    override fun invoke(collection: FeedRideCollection?): FeedRideCollection? {
        Ride.getRideByRemoteId(rideId)?.apply {
            this.favorited = true
            this.save()
        }
        return collection
    }
}
