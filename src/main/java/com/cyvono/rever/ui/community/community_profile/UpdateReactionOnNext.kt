/*
 * Applies a changed reaction to the stored ride: it is marked liked, its reaction type is set and
 * it is saved, but likesCount is left as it is.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.constants.Reactions
import com.cyvono.rever.data.model.Likes
import com.cyvono.rever.data.model.Ride

class UpdateReactionOnNext(
    private val remoteId: Long,
    private val viewModel: CommunityViewModel,
    private val position: Int,
    private val reaction: Reactions
) : (Likes?) -> Unit {
    override fun invoke(likes: Likes?) {
        var ride = Ride.getRideByRemoteId(remoteId)
        if (ride != null) {
            ride.liked = true
            ride.reactionType = reaction.type
            // Only the first three distinct reactions are kept as top reactions
            if (ride.topReactions.size < 3 && !ride.topReactions.contains(
                    reaction.type
                )
            ) {
                ride.topReactions.add(reaction.type)
            }
            ride.save()
        }
        // Unlike SendReactionOnNext, the count slot here holds 0 rather than a new total, since no
        // like was added.
        viewModel.rideReactions.postValue(Triple(position, 0, reaction))
    }
}
