/*
 * Carries one string that Gson reads from the previous_subscription key.
 */
package com.cyvono.rever.data.model

import com.google.gson.annotations.SerializedName

data class PartnerConnectResponse (
    @SerializedName("previous_subscription") val previousSubscription: String
)
