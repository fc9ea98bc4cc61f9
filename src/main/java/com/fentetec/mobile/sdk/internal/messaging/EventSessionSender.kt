/*
 * Uploads locally stored analytics events. It reads session events and custom events from the
 * repository, packs both lists into one JSON payload under a "session" key, and passes that
 * payload with the user id to the uploader from the service locator. If building or uploading
 * throws anything, the fetched events are written back to the repository and the error is
 * rethrown, so the caller still sees the failure.
 */
package com.fentetec.mobile.sdk.internal.messaging

import com.fentetec.mobile.sdk.internal.events.CustomEventEntity
import com.fentetec.mobile.sdk.internal.events.SessionEventEntity
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

internal class EventSessionSender(
    private val storageManager: EventRepository
) : ApiRequest() {

    override suspend fun sendEvents() {
        // Both lists are read before the try block so that the catch can write back exactly the
        // events that were fetched.
        val sessionEvents = storageManager.fetchEvents()
        val customEvents = storageManager.fetchCustomEvents()

        try {
            val sessionJson = buildSessionJson(sessionEvents, customEvents)
            EventServiceLocator.instance().uploader()
                .upload(
                    fetchUserId(),
                    sessionJson
                )
            if (DeviceVersion.isDebug())
                Logger2.logger().d("l1", "Events Sent: $sessionJson")
        } catch (e: Throwable) {
            if (DeviceVersion.isDebug())
                Logger2.logger()
                    .e("l1", "Failed to send Events, saving back to cache...: ${e.localizedMessage}")

            storageManager.insertSessionEvents(sessionEvents)
            storageManager.insertEvents(customEvents)

            throw e
        }
    }

    companion object {
        /**
         * Produces {"session": {"events": [...], "custom_events": [...]}}. A key is left out when
         * its list is empty, so two empty lists give {"session": {}}. If a JSONException is thrown
         * before the session is attached, the error is only logged, and the returned object has no
         * "session" key.
         */
        fun buildSessionJson(
            sessionEvents: List<SessionEventEntity>,
            customEvents: List<CustomEventEntity>
        ): JSONObject {
            val uploadData = JSONObject()
            val session = JSONObject()

            with(session) {
                try {
                    if (sessionEvents.isNotEmpty()) {
                        val sessionJSONArray = JSONArray()
                        sessionEvents.forEach { sessionEvent ->
                            sessionJSONArray.put(sessionEvent.toJson())
                        }
                        put("events", sessionJSONArray)
                    }

                    if (customEvents.isNotEmpty()) {
                        val customEventJSONArray = JSONArray()
                        customEvents.forEach { customEvent ->
                            customEventJSONArray.put(customEvent.toJson())
                        }
                        put("custom_events", customEventJSONArray)
                    }

                    uploadData.put("session", session)

                } catch (e: JSONException) {
                    if (DeviceVersion.isDebug())
                        Logger2.logger()
                            .e(
                                "l1",
                                "Error building event session JSON: ${e.localizedMessage}"
                            )
                }
                return uploadData
            }
        }
    }
}
