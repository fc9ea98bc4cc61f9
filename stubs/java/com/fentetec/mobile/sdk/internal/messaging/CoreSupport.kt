// Stand-in for core helpers of the vendored Fentetec Mobile SDK (source not available); written from their callers.
package com.fentetec.mobile.sdk.internal.messaging

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.room.RoomDatabase
import com.fentetec.mobile.sdk.MessageStream
import com.fentetec.mobile.sdk.NotificationConfig
import com.fentetec.mobile.sdk.internal.database.SdkDatabase
import com.fentetec.mobile.sdk.internal.device.SessionEventDao
import com.fentetec.mobile.sdk.internal.device.SessionEventQueries
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.json.JSONObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal typealias MobileCore = FentetecMobileCore
internal typealias ApiClient = com.fentetec.mobile.sdk.internal.network.ApiClient
internal typealias DeviceStorage = DeviceStore
internal typealias NotificationStore = com.fentetec.mobile.sdk.internal.c.v3
internal typealias CustomEvent = com.fentetec.mobile.sdk.internal.model.CustomEventEntity
internal typealias SessionEvent = com.fentetec.mobile.sdk.internal.model.SessionEventEntity
internal typealias PendingIntentChecks = message.click.PendingIntentChecks

/** Main-thread scope (the core names it ioScope). */
internal val FentetecMobileCore.mainScope: CoroutineScope
    get() = ioScope

/** The message stream, once the core has been started. */
internal val FentetecMobileCore.messageStream: MessageStream?
    get() = if (isInitialized) MessageStream() else null

internal val FentetecMobileCore.notificationConfig: NotificationConfig
    get() = getNotificationConfig()

internal val FentetecMobileCore.database: SdkDatabase
    get() = requestQueue.database

/** True when the user has turned the app's notifications off. */
internal val FentetecMobileCore.isLoginNotificationDisabled: Boolean
    get() = context?.let { !NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: false

internal fun FentetecMobileCore.launcherIntents(): LaunchIntentFactory = messageStore

/** Builds the intent that opens the app's launcher activity. */
internal class LaunchIntentFactory {
    fun buildDefaultIntent(context: Context, extras: Bundle?): Intent? =
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
            if (extras != null) putExtras(extras)
        }
}

/** Background scope for the SDK's database and network work. */
internal class WorkScopeFactory(private val owner: FentetecMobileCore) : () -> CoroutineScope {
    override fun invoke(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
}

/** What the backend is told about the device and app. */
internal class DeviceInfo(context: Context) {
    private val appVersion: String? =
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull()

    fun toJson(): JSONObject = JSONObject()
        .put("platform", "android")
        .put("os_version", Build.VERSION.RELEASE)
        .put("model", Build.MODEL)
        .putOpt("app_version", appVersion)
}

/** The API client shared by the message and event requests. */
internal object EventServiceLocator {
    fun getInstance(): EventServiceLocator = this

    fun instance(): EventServiceLocator = this

    fun getApiClient(): ApiClient {
        val core = Logger.requireInstance()
        return core.client ?: ApiClient(requireNotNull(core.apiKey?.takeIf { it.isNotEmpty() }) {
            "API Key was null or empty, please supply a valid API Key"
        }).also { core.client = it }
    }

    fun getEventUploader(): ApiClient = getApiClient()

    fun uploader(): ApiClient = getApiClient()
}

internal interface JsonPayload {
    val value: Any?

    fun reset()

    fun toJson(): JSONObject
}

/** A device attribute as sent to the backend: `{"type": ..., "value": ...}`. */
internal class Attribute<T>(val type: String, value: T?) : JsonPayload {
    override var value: T? = value
        private set

    override fun reset() {
        value = null
    }

    override fun toJson(): JSONObject = JSONObject().put("type", type).put("value", value ?: JSONObject.NULL)
}

/** Hands the outcome of a suspending call to a callback. */
class FetchVarsContinuation(
    override val context: CoroutineContext,
    private val onResult: (Result<Any?>) -> Unit,
) : Continuation<Any?> {
    override fun resumeWith(result: Result<Any?>) = onResult(result)
}

/** The stored events waiting to be sent. */
internal interface NotificationMarker {
    suspend fun getCustomEvents(): List<CustomEvent>

    suspend fun insertCustomEvents(customEvents: List<CustomEvent>)

    suspend fun getSessionEvents(): List<SessionEvent>

    suspend fun insertSessionEvents(sessionEvents: List<SessionEvent>)
}

/** Takes the stored session events out of the store. */
internal suspend fun EventRepository.fetchEvents(): List<SessionEvent> = getSessionEvents()

internal suspend fun EventRepository.fetchCustomEvents(): List<CustomEvent> = getCustomEvents()

/** After a failed send: the custom events taken out go back into the store. */
internal suspend fun EventRepository.insertEvents(customEvents: List<CustomEvent>) = insertCustomEvents(customEvents)

internal val SessionEventDao.db: RoomDatabase
    get() = database

/** Reads every stored session event, oldest first, and removes them from the store. */
internal suspend fun SessionEventDao.getAll(): List<SessionEvent> = SessionEventQueries.querySessionEvents(this)

internal suspend fun DeviceStore.getDeviceId(): String? = DeviceStore.getDeviceId()
