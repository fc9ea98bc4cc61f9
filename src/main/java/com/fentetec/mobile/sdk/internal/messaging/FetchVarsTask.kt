/*
 * Fetches remote vars. It builds the shared HTTP client from the core API key on first use, then
 * returns only the "vars" object from the JSON response.
 */
package com.fentetec.mobile.sdk.internal.messaging

import com.fentetec.mobile.sdk.internal.network.SdkHttpInterceptor
import org.json.JSONObject

internal class FetchVarsTask : ApiRequest() {
    override suspend fun execute(): JSONObject? {
        // The client is shared between requests and created on first use
        if (cachedClient == null) {
            if (FentetecMobileCore.instance == null) FentetecMobileCore.instance = FentetecMobileCore()
            // This throws IllegalArgumentException before any request when the key is null or
            // empty, so cachedClient stays null.
            require(!FentetecMobileCore.instance!!.apiKey.isNullOrEmpty()) { "API Key was null or empty, please supply a valid API Key" }
            cachedClient = SdkHttpInterceptor(FentetecMobileCore.instance!!.apiKey!!)
        }
        val eventUploader = cachedClient!!.eventUploader
        // optJSONObject returns null when "vars" is absent or is not an object, so callers must
        // handle null.
        return eventUploader.fetchVarsJson(requestKey()).optJSONObject("vars")
    }
}
