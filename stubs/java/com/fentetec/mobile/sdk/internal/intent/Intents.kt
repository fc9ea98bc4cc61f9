// Stand-in for callback types of the vendored Fentetec Mobile SDK (source not available); written from its callers.
package com.fentetec.mobile.sdk.internal.intent

/** Receives the outcome of a device step; an implementer overrides one of the two. */
interface DeviceRegistration<T> {
    suspend fun onReceive(input: T?) {
        if (input != null) registerDevice(input)
    }

    suspend fun registerDevice(deviceStore: T) {
        onReceive(deviceStore)
    }
}

/** Told when the notification-settings check has finished. */
interface IntentFilterEvent<T> {
    suspend fun onSettingsChecked(value: T)
}

/** This PendingIntent flag value with FLAG_IMMUTABLE added where the platform needs a mutability flag. */
fun Int.withImmutableFlag(): Int = IntentFlags.withImmutableFlag(this)
