/*
 * Uploads a vars JSON object through the shared HTTP client. The client is built from the core API
 * key on first use, and the call throws IllegalArgumentException if that key is null or empty.
 */
package com.fentetec.mobile.sdk.internal.messaging

import com.fentetec.mobile.sdk.internal.network.SdkHttpInterceptor
import org.json.JSONObject

internal class SendVarsTask(val vars: JSONObject) : ApiRequest() {
    override suspend fun execute() {
        // The payload is wrapped under a "vars" key, so {"a":1} is sent as {"vars":{"a":1}}.
        val varsJson = JSONObject().put("vars", vars)

        // The client is shared between requests and created on first use
        if (cachedClient == null) {
            if (FentetecMobileCore.instance == null) FentetecMobileCore.instance = FentetecMobileCore()
            require(!FentetecMobileCore.instance!!.apiKey.isNullOrEmpty()) { "API Key was null or empty, please supply a valid API Key" }
            cachedClient = SdkHttpInterceptor(FentetecMobileCore.instance!!.apiKey!!)
        }
        val eventUploader = cachedClient!!.eventUploader
        eventUploader.uploadVars(requestKey(), varsJson)
    }
}
