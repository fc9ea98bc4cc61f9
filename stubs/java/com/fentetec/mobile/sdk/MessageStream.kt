// Stand-in for the message stream API of the vendored Fentetec Mobile SDK (source not available); written from its
// callers.
package com.fentetec.mobile.sdk

import com.fentetec.mobile.sdk.enums.ImpressionType
import com.fentetec.mobile.sdk.internal.c.g4
import com.fentetec.mobile.sdk.internal.event.EventTracker
import com.fentetec.mobile.sdk.internal.messaging.ApiRequest
import com.fentetec.mobile.sdk.internal.messaging.MessageJsonFetcher
import com.fentetec.mobile.sdk.internal.model.SessionEventCode
import com.fentetec.mobile.sdk.model.Message
import kotlinx.coroutines.CancellationException

/** The device's messages: the unread count and the message views recorded. */
class MessageStream {
    /** The backend's id of this device, once known. */
    val deviceId: String?
        get() = ApiRequest.lastDeviceId

    fun setUnreadMessageCount(count: Int) {
        unreadMessageCount = count
    }

    /** Records that [message] was seen; the impression is sent with the session's events. */
    fun registerMessageImpression(type: ImpressionType, message: Message) {
        val code = when (type) {
            ImpressionType.IMPRESSION_TYPE_IN_APP_VIEW -> SessionEventCode.MESSAGE_IN_APP_NOTIFICATION_VIEW
        }
        EventTracker.record(code, messageId = message.messageID)
    }

    companion object {
        /** Unread messages as the backend last counted them. */
        @Volatile
        @JvmStatic
        var unreadMessageCount: Int = 0
            private set
    }
}

/** The message with [messageId]: from the in-app cache, or else from the backend. */
suspend fun MessageStream.getMessageResult(messageId: String): Result<Message> =
    try {
        Result.success(g4.get(messageId) ?: MessageJsonFetcher(messageId).execute().also { g4.a(it) })
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }
