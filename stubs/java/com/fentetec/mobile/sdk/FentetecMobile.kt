// Stand-in for the public entry point of the vendored Fentetec Mobile SDK (source not available); written from its
// callers (the app's FentetecManager, the SDK's FcmService and api package).
package com.fentetec.mobile.sdk

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.fentetec.mobile.sdk.enums.EventSource
import com.fentetec.mobile.sdk.internal.api.FcmTokenRefreshListener
import com.fentetec.mobile.sdk.internal.api.FentetecHandlerContinuation
import com.fentetec.mobile.sdk.internal.c.k3
import com.fentetec.mobile.sdk.internal.event.EventTracker
import com.fentetec.mobile.sdk.internal.messaging.ApiRequest
import com.fentetec.mobile.sdk.internal.messaging.DeviceInfo
import com.fentetec.mobile.sdk.internal.messaging.DeviceLookup
import com.fentetec.mobile.sdk.internal.messaging.DeviceStore
import com.fentetec.mobile.sdk.internal.messaging.EventRepository
import com.fentetec.mobile.sdk.internal.messaging.FentetecMobileCore
import com.fentetec.mobile.sdk.internal.messaging.FlowLauncher
import com.fentetec.mobile.sdk.internal.messaging.LoggerHolder
import com.fentetec.mobile.sdk.internal.messaging.MessageCache
import com.fentetec.mobile.sdk.internal.messaging.NotificationHandler
import com.fentetec.mobile.sdk.internal.messaging.NotificationIntentHandler
import com.fentetec.mobile.sdk.internal.messaging.NotificationStore
import com.fentetec.mobile.sdk.internal.messaging.NotificationsSyncer
import com.fentetec.mobile.sdk.internal.messaging.SetUserEmailTask
import com.fentetec.mobile.sdk.internal.messaging.SettingsCheckCallback
import com.fentetec.mobile.sdk.internal.messaging.UserIdUpdateRequest
import com.fentetec.mobile.sdk.internal.model.CustomEventEntity
import com.fentetec.mobile.sdk.internal.network.ApiClient
import com.fentetec.mobile.sdk.internal.storage.LazyDatabase
import com.fentetec.mobile.sdk.internal.storage.LegacyEventMigrator
import com.fentetec.mobile.sdk.model.AttributeMap
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The SDK's API. Instances are cheap handles on one shared core: start it once with [startEngine] from
 * Application#onCreate. Requests run in the background; handlers are called on the main thread.
 */
class FentetecMobile {
    interface FentetecMobileHandler<T> {
        fun onSuccess(value: T)

        fun onFailure(error: Error?)
    }

    interface AttributesHandler {
        fun onSuccess()

        fun onFailure(error: Error?)
    }

    private val core: FentetecMobileCore
        get() = FentetecMobileCore.instance

    /** Base address of the SDK's server (no trailing slash); set it before [startEngine]. */
    fun setEndpoint(endpoint: String?) {
        ApiClient.endpoint = endpoint?.trimEnd('/')
    }

    fun startEngine(context: Context, apiKey: String) {
        val app = context.applicationContext
        if (core.isInitialized) {
            if (core.context === app) return
            // Started again by another Application (a new process on its host): a fresh core for it.
            FentetecMobileCore.instance = FentetecMobileCore()
        }
        val core = core
        core.apiKey = apiKey
        core.context = app
        core.client = ApiClient(apiKey)
        core.deviceInfo = DeviceInfo(app)
        core.receiver = NotificationIntentHandler(app)
        core.notificationHandler = NotificationHandler(app)
        val store = NotificationStore().also { core.session = it }
        core.storage = DeviceStore().activate()
        (app as? Application)?.let { EventTracker().start(it) }
        val taps = IntentFilter("com.fentetec.mobile.sdk.NOTIFICATION_TAPPED").apply { addAction("com.fentetec.mobile.sdk.NOTIFICATION_ACTION_TAPPED") }
        ContextCompat.registerReceiver(app, TapReceiver, taps, ContextCompat.RECEIVER_NOT_EXPORTED)
        core.workScope.launch { FlowLauncher(store)(this) }
        core.workScope.launch {
            background("Fentetec Mobile start") {
                LegacyEventMigrator(LazyDatabase()).migrate(app, apiKey)
                DeviceLookup().execute()
                NotificationsSyncer().execute()
                SettingsCheckCallback.onSettingsChecked(Unit)
            }
            pendingToken?.let { setDeviceToken(it) }
        }
    }

    fun setNotificationConfig(config: NotificationConfig) {
        core.setNotificationConfig(config)
    }

    fun setInAppNotificationsEnabled(enabled: Boolean) {
        MessageCache.enabled = enabled
    }

    fun setUserId(userId: String?, handler: FentetecMobileHandler<Void?>?) {
        HandlerAdapter(userIdRequest(userId)).launch(handler)
    }

    fun setUserEmail(email: String?, handler: FentetecMobileHandler<Void?>?) {
        HandlerAdapter(SetUserEmailTask(email)).launch(handler)
    }

    fun setAttributes(attributes: AttributeMap, handler: AttributesHandler?) {
        val request = object : ApiRequest() {
            override suspend fun execute(): Any? {
                deviceStore().setAttributes(attributes)
                return DeviceLookup().execute()
            }
        }
        HandlerAdapter(request).launch(handler?.let {
            object : FentetecMobileHandler<Void?> {
                override fun onSuccess(value: Void?) = it.onSuccess()

                override fun onFailure(error: Error?) = it.onFailure(error)
            }
        })
    }

    /** Stores the FCM token and sends it with the device. */
    fun setDeviceToken(token: String) {
        val core = core
        if (!core.isInitialized) {
            pendingToken = token
            return
        }
        pendingToken = null
        core.workScope.launch {
            background("Device token update") {
                ApiRequest.deviceKey()
                DeviceStore.setDeviceToken(token)
                DeviceLookup().execute()
                FcmTokenRefreshListener.onReceive(Unit)
            }
        }
    }

    /** Shows a push of the SDK's backend; other pushes are left alone. */
    fun handleNotification(remoteMessage: RemoteMessage) {
        val handler = core.notificationHandler ?: return LoggerHolder.w("FentetecMobile", "Push received before startEngine()")
        val data = Bundle().apply { for ((key, value) in remoteMessage.data) putString(key, value) }
        core.workScope.launch { background("Push handling") { handler.handle(data) } }
    }

    /** Stores a custom event; it is sent with the session's events. */
    fun logEvent(name: String) {
        val event = CustomEventEntity(java.util.UUID.randomUUID(), System.currentTimeMillis(), name, EventSource.SOURCE_ST_MOBILE, null)
        core.workScope.launch { background("Custom event") { EventRepository().insertCustomEvents(listOf(event)) } }
    }

    private suspend fun background(what: String, block: suspend () -> Unit) {
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (what == "Fentetec Mobile start") k3.a.a(e.toHttpError()) else LoggerHolder.e("FentetecMobile", "$what failed: ${e.message}")
        }
    }

    /** Hands notification taps and action taps to the core's handler. */
    private object TapReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            FentetecMobileCore.instance.receiver?.handleIntent(intent)
        }
    }

    internal companion object {
        @Volatile
        private var pendingToken: String? = null

        /** Sets the user id, or clears it when [userId] is null. */
        fun userIdRequest(userId: String?): ApiRequest = if (userId != null) UserIdUpdateRequest(userId) else object : ApiRequest() {
            override suspend fun execute(): Any? {
                deviceStore().appKey.set(null)
                return DeviceLookup().execute()
            }
        }

        fun Throwable.toHttpError(): HttpError = this as? HttpError ?: HttpError(-1, message ?: toString())
    }
}

/** Runs a request for a [FentetecMobile.FentetecMobileHandler] and reports its outcome on the main thread. */
internal class HandlerAdapter(private val request: ApiRequest) {
    fun launch(handler: FentetecMobile.FentetecMobileHandler<*>?) {
        FentetecMobileCore.instance.workScope.launch {
            suspendCoroutineUninterceptedOrReturn<Any?> { dispatch(handler, it) }
        }
    }

    /** Suspending body of [launch]; [FentetecHandlerContinuation] re-enters it with the request's outcome. */
    fun dispatch(handler: FentetecMobile.FentetecMobileHandler<*>?, continuation: Continuation<Any?>): Any? {
        val resumed = (continuation as? FentetecHandlerContinuation)?.takeIf { it.label and Int.MIN_VALUE != 0 }
        if (resumed != null) {
            @Suppress("UNCHECKED_CAST")
            deliver(resumed.handler, resumed.result as Result<Any?>)
            return Unit
        }
        val state = FentetecHandlerContinuation(this, continuation).also { it.handler = handler }
        val outcome = try {
            (suspend { request.execute() }).startCoroutineUninterceptedOrReturn(state)
        } catch (e: Exception) {
            deliver(handler, Result.failure(e))
            return Unit
        }
        if (outcome === COROUTINE_SUSPENDED) return outcome
        deliver(handler, Result.success(outcome))
        return Unit
    }

    private fun deliver(handler: FentetecMobile.FentetecMobileHandler<*>?, result: Result<Any?>) {
        result.exceptionOrNull()?.let { LoggerHolder.w("FentetecMobile", "Request failed: ${it.message}") }
        if (handler == null) return
        Handler(Looper.getMainLooper()).post {
            val error = result.exceptionOrNull()
            @Suppress("UNCHECKED_CAST")
            if (error == null) (handler as FentetecMobile.FentetecMobileHandler<Any?>).onSuccess(null) else handler.onFailure(error as? Error ?: HttpError(-1, error.message ?: error.toString()))
        }
    }
}
