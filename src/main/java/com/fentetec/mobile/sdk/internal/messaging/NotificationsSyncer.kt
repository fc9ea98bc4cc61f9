/*
 * Compares the current notification flag, as 1 or 0, with the notifications_enabled value stored
 * in the device row. Only when they differ does it send {"device":{"notifications_allowed":n}} and
 * then persist the new value.
 */
package com.fentetec.mobile.sdk.internal.messaging

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.fentetec.mobile.sdk.internal.device.DeviceDao_Impl
import com.fentetec.mobile.sdk.internal.device.NotificationsEnabledQuery
import com.fentetec.mobile.sdk.internal.device.UpdateNotificationsEnabledCallable
import org.json.JSONObject

internal class NotificationsSyncer : ApiRequest() {

    override suspend fun execute() {
        val deviceStore = deviceStore()
        val status = DeviceStore.notificationsAllowed()

        if (MobileCore.instance == null) {
            MobileCore.instance = MobileCore()
        }
        val core = MobileCore.instance!!
        val deviceDao = core.requestQueue.database.deviceDao() as DeviceDao_Impl
        val query = RoomSQLiteQuery.acquire("SELECT notifications_enabled FROM device LIMIT 1", 0)
        val signal = createCancellationSignal()
        val enabled: Int =
            CoroutinesRoom.execute(deviceDao.__db, false, signal, NotificationsEnabledQuery(deviceDao, query))
        // For example, stored 1 and current 1 returns here, so nothing is sent and nothing is
        // written.
        if (enabled == status) return

        val deviceUpdate = JSONObject().apply {
            put("notifications_allowed", DeviceStore.notificationsAllowed())
        }

        val json = JSONObject().apply {
            put("device", deviceUpdate)
        }
        send(deviceStore, json)

        // This write comes after send, so if send throws, the old stored value remains and the
        // next run sees the mismatch again.
        CoroutinesRoom.execute(deviceDao.__db, true, UpdateNotificationsEnabledCallable(deviceDao, status))
    }
}
