/*
 * Gson response model holding only the server's message string.
 */
package com.cyvono.rever.data.model

import com.google.gson.annotations.SerializedName

data class UserOnboardingTagsResponse(
    @SerializedName("message")
    val message: String
)
