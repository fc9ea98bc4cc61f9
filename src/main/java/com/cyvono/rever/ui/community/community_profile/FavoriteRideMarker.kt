/*
 * Pass-through step that marks the local Ride matching remoteId as favorited, saves it, and
 * returns the incoming collection unchanged, even if null.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.model.FeedRideCollection
import com.cyvono.rever.data.model.Ride

internal class FavoriteRideMarker(
    val remoteId: Long
) : Function1<FeedRideCollection?, FeedRideCollection?> {
    override fun invoke(feedRideCollection: FeedRideCollection?): FeedRideCollection? {
        // If no local ride has this remoteId, nothing is changed or saved.
        Ride.getRideByRemoteId(remoteId)?.apply {
            favorited = true
            save()
        }
        return feedRideCollection
    }
}
