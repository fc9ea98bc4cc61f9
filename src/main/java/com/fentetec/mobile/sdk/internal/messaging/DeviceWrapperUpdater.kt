/*
 * Stores the wrapper name and version in the device store, then sends them as
 * {"device":{"wrapper_name":…,"wrapper_version":…}}.
 */
package com.fentetec.mobile.sdk.internal.messaging

import org.json.JSONObject

internal class DeviceWrapperUpdater(
    private val wrapperName: String,
    private val wrapperVersion: String
) : ApiRequest() {

    override suspend fun execute() {
        val deviceStore = deviceStore()
        deviceStore.setWrapperName(wrapperName)
        deviceStore.setWrapperVersion(wrapperVersion)

        val deviceWithWrapper = JSONObject().apply {
            putOpt("wrapper_name", deviceStore.wrapperName.get())
            putOpt("wrapper_version", deviceStore.wrapperVersion.get())
        }

        val json = JSONObject().apply {
            put("device", deviceWithWrapper)
        }

        send(deviceStore, json)
    }
}
