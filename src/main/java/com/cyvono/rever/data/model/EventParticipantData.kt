/*
 * Keeps participants_total as its own field, apart from the users list's size.
 */
package com.cyvono.rever.data.model

import com.google.gson.annotations.SerializedName

data class EventParticipantData(
    @SerializedName("participants_total")
    val totalCount: Long,
    val users: MutableList<EventParticipant>,
)
