package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.RemoteRide2Collection
import com.cyvono.rever.data.model.Ride

class UnFavoriteRideCallback(
    private val remoteId: Long,
) : (RemoteRide2Collection?) -> RemoteRide2Collection? {
    /**
     * Clears favorited on the stored ride if there is one, and returns the result unchanged.
     */
    override fun invoke(result: RemoteRide2Collection?): RemoteRide2Collection? {
        val ride = Ride.getRideByRemoteId(remoteId)
        ride?.let {
            it.favorited = false
            it.save()
        }
        return result
    }
}
