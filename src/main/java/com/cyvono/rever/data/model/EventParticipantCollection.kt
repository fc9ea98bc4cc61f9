/*
 * Unwraps the object under community_event_participants, exposing its users and total count
 * through getters that read the wrapped data on each access.
 */
package com.cyvono.rever.data.model

import com.google.gson.annotations.SerializedName

data class EventParticipantCollection(@SerializedName("community_event_participants") val data: EventParticipantData) {
    val participants: List<EventParticipant>
        get() = data.users

    val totalCount: Long
        get() = data.totalCount
}
