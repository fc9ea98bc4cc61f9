/*
 * Sends a URI, kept as its string form, to the API service. When no client exists yet, it first
 * builds the shared ApiRequest.client from the core's API key.
 */
package com.fentetec.mobile.sdk.internal.messaging

import android.net.Uri
import com.fentetec.mobile.sdk.internal.network.ApiClient

internal class UriTask(uri: Uri) : ApiRequest() {

    private val uri: String = uri.toString()

    override suspend fun execute() {
        if (ApiRequest.client == null) {
            if (FentetecMobileCore.instance == null) {
                FentetecMobileCore.instance = FentetecMobileCore()
            }
            val apiKey = FentetecMobileCore.instance!!.apiKey
            // A null or empty key throws IllegalArgumentException, and the client stays null for
            // the next task to try again.
            require(!apiKey.isNullOrEmpty()) { "API Key was null or empty, please supply a valid API Key" }
            if (FentetecMobileCore.instance == null) {
                FentetecMobileCore.instance = FentetecMobileCore()
            }
            ApiRequest.client = ApiClient(FentetecMobileCore.instance!!.apiKey!!)
        }
        ApiRequest.client!!.service.sendUri(uri)
    }

}
