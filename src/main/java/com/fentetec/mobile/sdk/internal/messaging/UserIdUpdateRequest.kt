package com.fentetec.mobile.sdk.internal.messaging

import org.json.JSONObject

/**
 * Stores [userId] on the current device and sends the updated device data.
 */
internal class UserIdUpdateRequest(private val userId: String) : ApiRequest() {

    override suspend fun execute() {
        val deviceStore = getDeviceStore()
        deviceStore.appKey.set(userId)

        val deviceData = JSONObject().apply {
            // A null stored value is sent as JSON null, so the "user_id" key is always present
            // under "device".
            put("user_id", deviceStore.appKey.get() ?: JSONObject.NULL)
        }
        val root = JSONObject().apply {
            put("device", deviceData)
        }

        post(deviceStore, root)
    }

}
