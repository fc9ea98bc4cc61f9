// Stand-in for the Fentetec Mobile SDK's device entity (vendored SDK, source not available); written from its callers.
package com.fentetec.mobile.sdk.internal.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** The one row of the `device` table: the backend's device id, the push token and the last synced notification setting. */
@Entity(tableName = "device")
class DeviceRecord(
    /** 1 or 0 as last sent to the backend; -1 while unknown. */
    @ColumnInfo(name = "notifications_enabled") @JvmField val notificationsEnabled: Int,
    @ColumnInfo(name = "device_id") @JvmField val deviceId: String?,
    @JvmField val token: String?,
) {
    @PrimaryKey(autoGenerate = true)
    @JvmField
    var id: Int = 0

    constructor(deviceId: String?) : this(-1, deviceId, null)
}
