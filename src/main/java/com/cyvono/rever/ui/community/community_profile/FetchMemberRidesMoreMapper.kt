/*
 * Maps a FeedRideCollection to a Pair holding its totalCount first and its remoteRideCollection
 * second, handing on the same list object.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.FeedRide
import com.cyvono.rever.data.model.FeedRideCollection

internal object FetchMemberRidesMoreMapper :
    Function1<FeedRideCollection, Pair<Int, List<FeedRide>>> {
    override fun invoke(feedRideCollection: FeedRideCollection): Pair<Int, List<FeedRide>> {
        return Pair(feedRideCollection.totalCount, feedRideCollection.remoteRideCollection)
    }
}
