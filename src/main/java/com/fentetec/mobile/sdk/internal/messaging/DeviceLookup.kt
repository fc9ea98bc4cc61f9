/*
 * Sends the current device store through the inherited send, with no extra JSON payload.
 */
package com.fentetec.mobile.sdk.internal.messaging

/**
 * Sends latest device state.
 */
internal class DeviceLookup : ApiRequest() {

    override suspend fun execute(): Any? {
        val deviceStore = deviceStore()
        return send(deviceStore, null)
    }
}
