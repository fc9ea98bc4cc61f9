package com.cyvono.rever.ui.event

import com.cyvono.rever.data.model.RemoteRide2Collection
import com.cyvono.rever.data.model.Ride

internal class FavoriteRideMarker(private val rideId: Long) : (RemoteRide2Collection?) -> RemoteRide2Collection? {
    override fun invoke(collection: RemoteRide2Collection?): RemoteRide2Collection? {
        // If no local ride has this remote id, nothing is saved, and the collection still passes
        // through unchanged.
        Ride.getRideByRemoteId(rideId)?.apply {
            this.favorited = true
            this.save()
        }
        return collection
    }
}
