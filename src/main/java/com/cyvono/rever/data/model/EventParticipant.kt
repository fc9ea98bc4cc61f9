/*
 * Describes one event participant and maps name, creation time and avatar fields to their JSON
 * keys.
 */
package com.cyvono.rever.data.model

import com.google.gson.annotations.SerializedName

data class EventParticipant(
    var id: Long = 0L,
    @SerializedName("firstname")
    var firstName: String,
    @SerializedName("lastname")
    var lastName: String,
    var location: String,
    @SerializedName("created_at")
    var createdAt: String,
    @SerializedName("avatar_url")
    var avatarUrl: String,
)
