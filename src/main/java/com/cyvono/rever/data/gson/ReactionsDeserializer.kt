/*
 * Builds a ReactionCollection from a reactions payload. Each reaction is mapped through the Gson
 * context, and its user's friendship state is then copied from user.meta. Only the first three
 * "unique_reactions" become the top reactions, and every "user_reactions" entry goes into
 * reactionTypes. A NullPointerException anywhere in this is logged and replaced by an empty
 * collection.
 */
package com.cyvono.rever.data.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.cyvono.rever.data.model.ReactionCollection
import com.cyvono.rever.data.model.ReactionCollection.UserReaction
import java.lang.reflect.Type
import java.util.ArrayList
import timber.log.Timber

class ReactionsDeserializer : JsonDeserializer<ReactionCollection?> {
    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): ReactionCollection {
        try {
            val reactionsJsonObject = json.asJsonObject
            val reactionsJsonArray = reactionsJsonObject.getAsJsonArray("reactions")
            val metaJsonObject = reactionsJsonObject["meta"].asJsonObject
            val uniqueReactionsJsonArray = metaJsonObject.getAsJsonArray("unique_reactions")
            val userReactionsJsonArray = metaJsonObject.getAsJsonArray("user_reactions")
            val collection = ReactionCollection()
            // The count comes from meta.total_reactions, not from the size of the reactions array.
            collection.reactionsCount = metaJsonObject["total_reactions"].asInt
            val reactions = ArrayList<UserReaction>()
            for (reactionJson in reactionsJsonArray) {
                val reactionJsonObject = reactionJson.asJsonObject
                val userMetaJsonObject = reactionJsonObject.getAsJsonObject("user")
                    .getAsJsonObject("meta")
                // The Gson context applies whatever mapping the surrounding Gson instance has for
                // UserReaction.
                val reaction =
                    context.deserialize<UserReaction>(reactionJsonObject, UserReaction::class.java)
                // The friendship state is read from user.meta and set on the mapped user after
                // mapping.
                reaction.user.friendshipState = userMetaJsonObject["friendship_state"].asString
                reactions.add(reaction)
            }
            collection.reactions = reactions
            for (uniqueReactionJson in uniqueReactionsJsonArray) {
                // Only the first three entries are kept, so with five unique reactions the last
                // two are ignored, although the loop still visits them.
                if (collection.topReactions.size < 3) {
                    collection.topReactions.add(uniqueReactionJson.asString)
                }
            }
            for (userReactionJson in userReactionsJsonArray) {
                collection.reactionTypes.add(userReactionJson.asString)
            }
            return collection
        } catch (e: NullPointerException) {
            Timber.e(e, "Reactions Deserializer Error")
        }
        return ReactionCollection()
    }
}
