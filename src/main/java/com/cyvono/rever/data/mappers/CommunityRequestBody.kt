/*
 * Wraps a Community so Gson serializes it nested under a top-level "data" key in request bodies.
 */
package com.cyvono.rever.data.mappers

import com.google.gson.annotations.SerializedName
import com.cyvono.rever.data.model.Community

class CommunityRequestBody(community: Community) {

    @SerializedName("data")
    private val data: CommunityRequestData = CommunityRequestData(community)

    fun getData(): CommunityRequestData {
        return data
    }
}
