/*
 * The inner request payload: Gson serializes the community under "attributes", next to a
 * comma-separated include list with a fixed default.
 */
package com.cyvono.rever.data.mappers

import com.google.gson.annotations.SerializedName
import com.cyvono.rever.data.model.Community

data class CommunityRequestData(
        @SerializedName("attributes") val community: Community,
        val include: String = "avatar,banner,owner,supervisors,privacy,surfaces.banner,recent_approved_users.avatar,recent_approved_users.deep_link"
)
