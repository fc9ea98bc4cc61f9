/*
 * Holds reactions that Gson fills from the total_reactions, reactions, unique_reactions and
 * user_reactions keys, with initial values so that a missing key leaves zero or an empty list.
 * Both rideReaction getters turn a type string into a Reactions value through Reactions.fromType.
 */
package com.cyvono.rever.data.model

import com.google.gson.annotations.SerializedName
import com.cyvono.rever.data.constants.Reactions

class ReactionCollection {
    @SerializedName("total_reactions")
    var reactionsCount: Int = 0

    @SerializedName("reactions")
    var reactions: List<UserReaction> = ArrayList()

    @SerializedName("unique_reactions")
    var topReactions: MutableList<String> = ArrayList()

    @SerializedName("user_reactions")
    var reactionTypes: MutableList<String> = ArrayList()

    /**
     * This is null when reactionTypes is empty and otherwise its first entry, so any later entries
     * play no part in rideReaction.
     */
    val rideReactionType: String?
        get() {
            if (reactionTypes.isNotEmpty()) {
                return reactionTypes[0]
            }
            return null
        }

    /**
     * Reading createTime, reactionType or user before they are set throws, since they are
     * lateinit.
     */
    class UserReaction {

        @SerializedName("created_at")
        lateinit var createTime: String

        @SerializedName("updated_at")
        var updateTime: String? = null

        @SerializedName("reaction")
        lateinit var reactionType: String

        @SerializedName("user")
        lateinit var user: FeedUser

        val rideReaction: Reactions
            get() = Reactions.fromType(reactionType)
    }

    val rideReaction: Reactions?
        get() {
            rideReactionType?.let {
                return Reactions.fromType(it)
            }
            return null
        }
}
