/*
 * Applies a newly sent reaction to the stored ride and reports it to the view model. If a ride
 * with this remote id is found, it is marked liked, its like count goes up by one, its reaction
 * type is set and it is saved. The posted count is count + 1 whether or not a stored ride was
 * found.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.constants.Reactions
import com.cyvono.rever.data.model.Likes
import com.cyvono.rever.data.model.Ride

class SendReactionOnNext(
    private val remoteId: Long,
    private val viewModel: CommunityViewModel,
    private val position: Int,
    private val count: Int,
    private val reaction: Reactions
) : (Likes?) -> Unit {
    override fun invoke(likes: Likes?) {
        var ride = Ride.getRideByRemoteId(remoteId)
        if (ride != null) {
            ride.liked = true
            ride.likesCount += 1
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
        // Example: with count 4, this posts Triple(position, 5, reaction).
        viewModel.rideReactions.postValue(Triple(position, count + 1, reaction))
    }
}
