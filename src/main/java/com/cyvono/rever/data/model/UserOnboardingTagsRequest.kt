/*
 * Gson body with an integer tag group id and its tag ids.
 */
package com.cyvono.rever.data.model

import com.google.gson.annotations.SerializedName

data class UserOnboardingTagsRequest(
    @SerializedName("tag_group_id")
    val tagGroupId: Int,
    @SerializedName("tag_ids")
    val tagIds: List<Int>
)
