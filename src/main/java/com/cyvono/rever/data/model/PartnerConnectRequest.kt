/*
 * Pairs a partner id with an email, which Gson writes as partner_uuid and rpm_email.
 */
package com.cyvono.rever.data.model

import com.google.gson.annotations.SerializedName

data class PartnerConnectRequest constructor(
    @SerializedName("partner_uuid") val partnerId: String,
    @SerializedName("rpm_email") val rpmEmail: String
)
