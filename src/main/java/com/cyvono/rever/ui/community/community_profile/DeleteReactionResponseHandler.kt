/*
 * After a reaction is deleted, updates the locally stored ride with that remote id. It clears
 * liked and reactionType, lowers likesCount by one and saves the ride. It then posts a (position,
 * -1, null) triple to rideReactions even when no local ride is found.
 */
package com.cyvono.rever.ui.community.community_profile

import com.cyvono.rever.data.constants.Reactions
import com.cyvono.rever.data.model.Likes
import com.cyvono.rever.data.model.Ride

class DeleteReactionResponseHandler(
    private val remoteId: Long,
    private val viewModel: CommunityViewModel,
    private val position: Int,
    private val reactions: Reactions
) : (Likes) -> Unit {

    override fun invoke(likes: Likes) {
        Ride.getRideByRemoteId(remoteId)?.run {
            liked = false
            likesCount--
            reactionType = null
            // The reaction type is removed only if topReactions is non-empty and larger than the
            // new count; for example, with 2 entries and likesCount now 1, it is removed.
            if (topReactions.isNotEmpty() && topReactions.size > likesCount) topReactions.remove(
                reactions.type
            )
            save()
        }
        viewModel.rideReactions.postValue(Triple(position, -1, null))
    }
}
