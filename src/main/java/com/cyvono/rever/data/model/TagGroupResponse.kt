/*
 * Gson envelope holding one tag group under the data key.
 */
package com.cyvono.rever.data.model

import com.google.gson.annotations.SerializedName

data class TagGroupResponse(
    @SerializedName("data")
    val tagGroupData: TagGroupData
)
