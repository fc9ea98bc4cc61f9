/*
 * Sends a purchase, serialised to JSON, to the API service along with the device id. The API
 * client is shared through ApiRequest.client and built on first use from the core's API key, so
 * later tasks reuse it.
 */
package com.fentetec.mobile.sdk.internal.messaging

import com.fentetec.mobile.sdk.internal.network.ApiClient
import com.fentetec.mobile.sdk.model.Purchase
import org.json.JSONObject

internal class PurchaseTask(
    private val purchase: Purchase
) : ApiRequest() {

    override suspend fun execute() {
        val body: JSONObject? = purchase.toJSON()
        if (ApiRequest.client == null) {
            if (FentetecMobileCore.instance == null) {
                FentetecMobileCore.instance = FentetecMobileCore()
            }
            val apiKey = FentetecMobileCore.instance!!.apiKey
            // A null or empty key throws IllegalArgumentException here, so no client is stored and
            // no request is sent.
            require(!apiKey.isNullOrEmpty()) { "API Key was null or empty, please supply a valid API Key" }
            if (FentetecMobileCore.instance == null) {
                FentetecMobileCore.instance = FentetecMobileCore()
            }
            ApiRequest.client = ApiClient(FentetecMobileCore.instance!!.apiKey!!)
        }
        val service = ApiRequest.client!!.service
        service.sendPurchase(getDeviceId(), body)
    }

}
