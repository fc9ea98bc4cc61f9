// Stand-in for minified helpers of the vendored Fentetec Mobile SDK (source not available); written from their callers.
package com.fentetec.mobile.sdk.internal.c

import com.fentetec.mobile.sdk.interfaces.Logger
import com.fentetec.mobile.sdk.internal.messaging.FentetecMobileCore
import com.fentetec.mobile.sdk.model.Message
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference

/** Reaches the core and its logger. */
object w3 {
    @JvmStatic
    fun a(): f4 = f4(FentetecMobileCore.instance)

    @JvmStatic
    fun b(): Logger = FentetecMobileCore.instance.logger
}

/** Handle on the SDK core. */
class f4 internal constructor(@JvmField val core: FentetecMobileCore)

/** Messages fetched for in-app display, by id, so the receiver that shows one need not fetch it again. */
object g4 {
    private val messages = ConcurrentHashMap<String, Message>()

    @JvmStatic
    fun a(message: Message) {
        message.messageID?.let { messages[it] = message }
    }

    fun get(messageId: String): Message? = messages[messageId]
}

/**
 * The last tapped notification: its id (b) and its tag (a), "category&action" for an action button. The next
 * app-open session event is attributed to it.
 */
class v3 {
    private val tag = AtomicReference<String?>()
    private val notificationId = AtomicReference<String?>()

    fun a(): AtomicReference<String?> = tag

    fun b(): AtomicReference<String?> = notificationId

    /** Records notification taps until the calling coroutine is cancelled. */
    @Suppress("UNCHECKED_CAST")
    suspend fun observeNotifications() {
        FentetecMobileCore.instance.receiver?.tappedEvents?.collect(q3(this) as FlowCollector<Any?>)
    }

    companion object {
        const val TAG = "NotificationStore"
    }
}

/** Value handed to a [y] callback. */
class f0_2

/** A suspending task; [b] is its default body, which gives other coroutines a turn. */
abstract class a3 {
    abstract suspend fun e(): Any?

    suspend fun b(): Any? {
        yield()
        return Unit
    }
}
