/*
 * Declares the Room database over three tables (device records, session events and custom events)
 * and exposes one DAO accessor per table, whose implementation Room generates.
 */
package com.fentetec.mobile.sdk.internal.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.fentetec.mobile.sdk.internal.device.CustomEventDao
import com.fentetec.mobile.sdk.internal.device.DeviceDao
import com.fentetec.mobile.sdk.internal.device.SessionEventDao
import com.fentetec.mobile.sdk.internal.model.CustomEventEntity
import com.fentetec.mobile.sdk.internal.model.DeviceRecord
import com.fentetec.mobile.sdk.internal.model.SessionEventEntity

/**
 * Changing any listed entity's schema needs a higher version, because no migrations are declared
 * here.
 */
@Database(
    entities = [DeviceRecord::class, SessionEventEntity::class, CustomEventEntity::class],
    version = 1,
)
abstract class SdkDatabase : RoomDatabase() {

    abstract fun customEventDao(): CustomEventDao

    abstract fun deviceDao(): DeviceDao

    abstract fun sessionEventDao(): SessionEventDao
}
