package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.RemoteRide2
import com.cyvono.rever.data.model.RemoteRide2Collection

internal object FetchMemberRidesMoreMapper :
    Function1<RemoteRide2Collection, Pair<Int, List<RemoteRide2>>> {
    override fun invoke(remoteRide2Collection: RemoteRide2Collection): Pair<Int, List<RemoteRide2>> {
        // first is totalCount and second is the ride list, both taken as they are from the
        // collection.
        return Pair(remoteRide2Collection.totalCount, remoteRide2Collection.remoteRideCollection)
    }
}
