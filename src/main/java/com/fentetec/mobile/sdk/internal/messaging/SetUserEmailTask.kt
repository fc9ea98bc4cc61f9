/*
 * Saves the email in the device store's pushToken, then sends {"device": {"user_email": value}}
 * built from the stored value.
 */
package com.fentetec.mobile.sdk.internal.messaging

import org.json.JSONObject

internal class SetUserEmailTask(private val email: String?) : ApiRequest() {
    override suspend fun execute() {
        val deviceStore = getDeviceStore()
        deviceStore.pushToken.set(email)

        val deviceJson = JSONObject()
        // A null value is sent as JSON null, so the key is never omitted.
        deviceJson.put("user_email", deviceStore.pushToken.get() ?: JSONObject.NULL)

        val payload = JSONObject()
        payload.put("device", deviceJson)

        send(deviceStore, payload)
    }
}
