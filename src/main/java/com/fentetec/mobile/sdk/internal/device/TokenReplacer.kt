package com.fentetec.mobile.sdk.internal.device

import androidx.room.CoroutinesRoom
import com.fentetec.mobile.sdk.internal.model.DeviceRecord

/** Device record replacement for [DeviceDao]. */
object TokenReplacer {

    /** Clears the stored device records, then inserts [record]. */
    @JvmStatic
    suspend fun replaceToken(dao: DeviceDao, record: DeviceRecord) {
        val impl = dao as DeviceDao_Impl
        // Clear and insert are separate transactions. The clear must run first, or it would remove
        // the new record.
        CoroutinesRoom.execute(impl.db, true, ClearDevicesCallable(impl))
        CoroutinesRoom.execute(impl.db, true, InsertDeviceCallable(impl, record))
    }
}
