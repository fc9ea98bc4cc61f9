/*
 * Holds the SDK-wide state in one lazily created shared instance: API client, storage, device
 * info, API key, application context, notification config, coroutine scopes and logger. Most
 * fields are plain vars that other code assigns, and isInitialized turns true once context is set.
 * sendRequest gates outgoing requests. It refuses while any thread holds listenerLock or when the
 * call comes from an Application's onCreate, and otherwise buffers the request in an unbounded
 * channel on workScope. The notification config is built on demand and gets the registrar's
 * default categories.
 */
package com.fentetec.mobile.sdk.internal.messaging

import android.app.Application
import android.content.Context
import com.fentetec.mobile.sdk.HttpError
import com.fentetec.mobile.sdk.NotificationConfig
import com.fentetec.mobile.sdk.interfaces.Logger
import com.fentetec.mobile.sdk.internal.event.EventTracker
import com.fentetec.mobile.sdk.internal.network.EventDispatcher
import com.fentetec.mobile.sdk.internal.storage.DatabaseHolder
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext

class FentetecMobileCore {

    companion object {
        private var sharedInstance: FentetecMobileCore? = null

        // Created on first access; callers may also install one
        internal var instance: FentetecMobileCore
            get() {
                if (sharedInstance == null) {
                    sharedInstance = FentetecMobileCore()
                }
                return sharedInstance!!
            }
            set(value) {
                sharedInstance = value
            }
    }

    internal var client: ApiClient? = null
    internal var storage: DeviceStorage? = null
    internal var deviceInfo: DeviceInfo? = null

    internal var apiKey: String? = null

    internal var context: Context? = null

    internal var session: NotificationStore? = null

    internal var isEnabled = true

    internal val categoryRegistrar = NotificationCategoryRegistrar()

    internal val messageStore = LaunchIntentFactory()

    private val eventTracker = EventTracker()

    /**
     * Both scopes are created on first access by factories that are given this instance.
     */
    internal val ioScope: CoroutineScope by lazy(MainScopeFactory(this))

    internal val workScope: CoroutineScope by lazy(WorkScopeFactory(this))

    /**
     * Unlimited capacity: a send completes at once and the request stays buffered until a
     * receiver takes it.
     */
    private val requestChannel = Channel<Any>(Channel.UNLIMITED)
    internal val requestQueue = DatabaseHolder()

    /**
     * sendRequest fails whenever any thread holds this lock, not only the calling one.
     */
    val listenerLock = ReentrantLock()

    internal var notificationHandler: NotificationHandler? = null

    private var notificationConfig: NotificationConfig? = null

    internal var receiver: NotificationIntentHandler? = null

    internal var logger: Logger = AndroidLogger()

    val cache = EventDispatcher()

    fun getApiKey(): String? {
        return apiKey
    }

    /**
     * The first call without an installed config builds a default one, adds the default categories
     * and caches it, so later calls return that same object.
     */
    internal fun getNotificationConfig(): NotificationConfig {
        return notificationConfig ?: run {
            val config = NotificationConfig()
            categoryRegistrar.registerCategories(config)
            notificationConfig = config
            config
        }
    }

    /**
     * Replaces the configuration; the default categories are added to it as to the built-in one.
     */
    internal fun setNotificationConfig(config: NotificationConfig) {
        categoryRegistrar.registerCategories(config)
        notificationConfig = config
    }

    /**
     * Fails with HttpError(-1) while a listener holds listenerLock or when called from
     * Application.onCreate. Success only means the request was buffered in the channel;
     * the call does not wait for a receiver.
     */
    internal suspend fun sendRequest(request: ApiRequest): Result<Any?> {

        val lockHeld = listenerLock.isLocked()
        if (lockHeld) {
            return Result.failure(HttpError(-1, "Fentetec Mobile Requests cannot be made while executing a listener."))
        }

        // Scans stack frames 2 through 21 only; a frame whose class can't be loaded ends the scan,
        // leaving deeper frames unchecked.
        for (i in Throwable().stackTrace.indices) {
            if (i in 2..21) {
                try {
                    val clazz = Throwable().stackTrace[i].className
                    val applicationClass =
                        Class.forName(if (clazz.contains("$")) {
                            clazz.split("$").first()
                        } else {
                            clazz
                        }).let {
                            Application::class.java.isAssignableFrom(it)
                        }

                    val stackMethod = Throwable().stackTrace[i].methodName
                    if (applicationClass && (stackMethod == "onCreate" || clazz.contains(other = "onCreate"))) {
                        return Result.failure(
                            HttpError(
                                -1,
                                "Fentetec Mobile Device updates cannot be made during Application#onCreate()."
                            )
                        )
                    }
                } catch (e: ClassNotFoundException) {
                    break
                }
            }
        }

        // Runs the send on workScope's context; with an unlimited channel onSend is always
        // selectable, so the result is success(null).
        return withContext(workScope.coroutineContext) {
            select<Result<Any?>> {
                requestChannel.onSend(request) {
                    Result.success(null)
                }
            }
        }
    }

    val isInitialized
        get() = context != null
}
