/*
 * Keeps in-memory device state in thread-safe holders: attributes, app key, push token,
 * notification flag, and wrapper name and version. activate() publishes one store as the shared
 * INSTANCE, which is what notificationsAllowed reads. The companion helpers read and write the
 * persisted device row through Room, creating a MobileCore first if none exists. saveDeviceId
 * reaches the database through Logger instead, and does nothing when no API key is configured.
 */
package com.fentetec.mobile.sdk.internal.messaging

import android.os.Build
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.fentetec.mobile.sdk.internal.device.DeviceDao_Impl
import com.fentetec.mobile.sdk.internal.device.DeviceIdQuery
import com.fentetec.mobile.sdk.internal.device.TokenQuery
import com.fentetec.mobile.sdk.internal.device.UpdateTokenCallable
import com.fentetec.mobile.sdk.internal.entity.DeviceRecord
import com.fentetec.mobile.sdk.model.AttributeMap
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

internal class DeviceStore {
    /**
     * Single calls on this map are synchronized. Compound steps below, such as clear with putAll
     * or iterating the values, also lock on the map itself, so they act as one step. Values may be
     * null.
     */
    val attributes: MutableMap<String, Attribute<*>?> =
        Collections.synchronizedMap(HashMap<String, Attribute<*>?>())
    val appKey: AtomicReference<String?> = AtomicReference()
    /**
     * The starting value is the inverse of Logger's isLoginNotificationDisabled, read once at
     * construction. Because of this, Logger.requireInstance() must succeed before a store is
     * created.
     */
    val notificationsEnabled: AtomicBoolean =
        AtomicBoolean(!Logger.requireInstance().isLoginNotificationDisabled)
    val pushToken: AtomicReference<String?> = AtomicReference()
    val wrapperName: AtomicReference<String> = AtomicReference()
    val wrapperVersion: AtomicReference<String> = AtomicReference()

    /**
     * Returns this same store after publishing it, and a later call on another store replaces it.
     */
    fun activate() = also {
        INSTANCE.set(it)
    }

    suspend fun saveDeviceId(deviceId: String?) {
        val apiKey = Logger.requireInstance().apiKey
        // A null or empty key stops here, so no record is written; it is logged only in debug
        // builds.
        if (apiKey.isNullOrEmpty()) {
            if (NetworkHandler.DEBUG) {
                Logger.log().e(
                    "FentetecMobile",
                    "Unable to save device Id '$deviceId' without an App Key"
                )
            }
            return
        }

        val deviceDao = Logger.requireInstance().database.deviceDao()
        // Only store a record when none exists yet for this id
        if (deviceDao.findDevice(deviceId) == null) {
            deviceDao.insert(DeviceRecord(deviceId))
        }
    }

    suspend fun hasDeviceId(): Boolean {
        // True only when the stored id is neither null nor empty.
        return getDeviceId().isNullOrEmpty().not()
    }

    fun setAttributes(attributes: AttributeMap) {
        synchronized(this.attributes) {
            this.attributes.clear()
            this.attributes.putAll(attributes.attributes)
        }
    }

    fun putAttribute(key: String, value: Attribute<*>?) {
        synchronized(attributes) {
            attributes[key] = value
        }
    }

    fun clearAttributes() {
        synchronized(attributes) {
            // Each non-null attribute is reset before the map drops its reference, and null
            // entries are skipped.
            for (attribute in attributes.values) {
                attribute?.reset()
            }
            attributes.clear()
        }
    }

    fun setPushToken(token: String?) {
        pushToken.set(token)
    }

    fun setAppKey(key: String?) {
        appKey.set(key)
    }

    fun setNotificationsEnabled(enabled: Boolean) {
        notificationsEnabled.set(enabled)
    }

    fun setWrapperName(wrapperName: String) {
        this.wrapperName.set(wrapperName)
    }

    fun setWrapperVersion(wrapperVersion: String) {
        this.wrapperVersion.set(wrapperVersion)
    }

    companion object {
        @JvmField
        val INSTANCE: AtomicReference<DeviceStore> = AtomicReference()

        suspend fun getDeviceId(): String? {
            if (MobileCore.instance == null) {
                MobileCore.instance = MobileCore()
            }
            val core = MobileCore.instance!!
            val deviceDao = core.requestQueue.database.deviceDao() as DeviceDao_Impl
            // Reads only the first row SQLite returns, since there is no ORDER BY.
            val query = RoomSQLiteQuery.acquire("SELECT device_id FROM device LIMIT 1", 0)
            val signal = createCancellationSignal()
            // Runs outside a transaction (false), can be cancelled through the signal, and
            // suspends until the query finishes.
            return CoroutinesRoom.execute(deviceDao.__db, false, signal, DeviceIdQuery(deviceDao, query))
        }

        suspend fun getToken(): String? {
            if (MobileCore.instance == null) {
                MobileCore.instance = MobileCore()
            }
            val core = MobileCore.instance!!
            val deviceDao = core.requestQueue.database.deviceDao() as DeviceDao_Impl
            val query = RoomSQLiteQuery.acquire("SELECT token FROM device LIMIT 1", 0)
            val signal = createCancellationSignal()
            return CoroutinesRoom.execute(deviceDao.__db, false, signal, TokenQuery(deviceDao, query))
        }

        suspend fun setDeviceToken(token: String?) {
            if (MobileCore.instance == null) {
                MobileCore.instance = MobileCore()
            }
            val core = MobileCore.instance!!
            val deviceDao = core.requestQueue.database.deviceDao() as DeviceDao_Impl
            // Runs the token update inside a transaction (true) and takes no cancellation signal.
            CoroutinesRoom.execute(deviceDao.__db, true, UpdateTokenCallable(deviceDao, token))
        }

        /**
         * Maps the active store's flag to 1 or 0. With no activated store, or a false flag, the
         * result is 0.
         */
        fun notificationsAllowed(): Int =
            if (INSTANCE.get()?.notificationsEnabled?.get() == true) 1 else 0

        fun getHardware(): String = Build.HARDWARE
    }
}
