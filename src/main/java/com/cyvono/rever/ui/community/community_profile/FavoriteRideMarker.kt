package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.RemoteRide2Collection
import com.cyvono.rever.data.model.Ride

internal class FavoriteRideMarker(
    val remoteId: Long
) : Function1<RemoteRide2Collection?, RemoteRide2Collection?> {
    /**
     * The collection is returned unchanged, and nothing is marked when no local ride has this
     * remoteId.
     */
    override fun invoke(remoteRide2Collection: RemoteRide2Collection?): RemoteRide2Collection? {
        Ride.getRideByRemoteId(remoteId)?.apply {
            favorited = true
            save()
        }
        return remoteRide2Collection
    }
}
