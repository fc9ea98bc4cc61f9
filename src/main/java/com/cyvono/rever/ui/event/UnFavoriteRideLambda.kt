package com.cyvono.rever.ui.event

import com.cyvono.rever.data.model.RemoteRide2Collection
import com.cyvono.rever.data.model.Ride

internal class UnFavoriteRideLambda(
    private val rideId: Long
) : (RemoteRide2Collection?) -> RemoteRide2Collection? {
    /**
     * Clears favorited on the local copy only if one exists, then returns the same collection.
     */
    override fun invoke(collection: RemoteRide2Collection?): RemoteRide2Collection? {
        Ride.getRideByRemoteId(rideId)?.run {
            favorited = false
            save()
        }

        return collection
    }
}
