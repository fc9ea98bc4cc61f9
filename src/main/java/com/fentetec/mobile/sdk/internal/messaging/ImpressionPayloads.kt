/*
 * Builds impression requests. createImpressionRequest puts the section ID, the URLs as strings (an
 * empty list when null) and the type into a map. createRequest adds the device ID from the shared
 * core's message stream and wraps the map as JSON.
 */
package com.fentetec.mobile.sdk.internal.messaging

import org.json.JSONObject
import java.net.URI

/**
 * Builds impression event requests.
 */
internal object ImpressionPayloads {

    fun createRequest(params: HashMap<String, Any?>): FollowDoOnSubscribe {
        if (FentetecMobileCore.instance == null) {
            FentetecMobileCore.instance = FentetecMobileCore()
        }
        val core = FentetecMobileCore.instance!!
        val stream = core.messageStream
        // With no stream the key is still set, to null.
        params["notification_id"] = stream?.deviceId

        val payload = JSONObject(params)
        return FollowDoOnSubscribe(payload)
    }

    fun createImpressionRequest(sectionId: String, urls: List<URI>?): FollowDoOnSubscribe {
        val params = HashMap<String, Any?>().apply {
            put("section_id", sectionId)
            put("urls", urls?.map { it.toString() } ?: emptyList<String>())
            put("type", "impression")
        }
        return createRequest(params)
    }

}
