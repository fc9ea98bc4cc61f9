// Stand-in for the logging and platform helpers of the vendored Fentetec Mobile SDK (source not available); written
// from their callers.
package com.fentetec.mobile.sdk.internal.messaging

import android.os.Build
import android.util.Log
import com.fentetec.mobile.sdk.interfaces.Logger as SdkLogger

/** The default logger: android.util.Log. */
internal class AndroidLogger : SdkLogger {
    override fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    override fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}

/** Logs through the core's current logger, which the app may replace. */
internal object LoggerHolder : SdkLogger {
    fun getLogger(): SdkLogger = FentetecMobileCore.instance.logger

    override fun d(tag: String, message: String) = getLogger().d(tag, message)

    override fun w(tag: String, message: String) = getLogger().w(tag, message)

    override fun e(tag: String, message: String) = getLogger().e(tag, message)
}

internal object Logger {
    /** The core, which must have been started. */
    fun requireInstance(): FentetecMobileCore = FentetecMobileCore.instance.also {
        check(it.isInitialized) { "Fentetec Mobile has not been initialised. Make sure startEngine() is being called from your Application#onCreate() method" }
    }

    fun log(): SdkLogger = LoggerHolder

    fun getInstance(): SdkLogger = LoggerHolder
}

internal object Logger2 {
    fun getInstance(): LoggerHolder = LoggerHolder

    fun logger(): SdkLogger = LoggerHolder

    @JvmStatic
    fun b(): SdkLogger = LoggerHolder

    fun components(): FentetecMobileCore = FentetecMobileCore.instance
}

internal object LoggerProvider {
    fun getInstance(): SdkLogger = LoggerHolder
}

internal object LogProvider {
    fun getLogger(): SdkLogger = LoggerHolder
}

internal object DeviceVersion {
    @JvmStatic
    fun isAndroid12OrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

    @JvmStatic
    fun isDebug(): Boolean = BuildConfig.DEBUG
}

internal object BuildInfo {
    fun isDebug(): Boolean = BuildConfig.DEBUG
}

internal object NetworkHandler {
    const val DEBUG = BuildConfig.DEBUG
}
