// Stand-in for the DAO declarations of the vendored Fentetec Mobile SDK (source not available); written from its callers.
package com.fentetec.mobile.sdk.internal.device

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import com.fentetec.mobile.sdk.internal.entity.DeviceRecord
import com.fentetec.mobile.sdk.internal.model.CustomEventEntity
import continuation.invoke.CallbackInvokeFunction
import continuation.invoke.ComponentInvokeFunction
import kotlin.coroutines.Continuation

/** Custom events waiting to be sent. */
interface CustomEventDao {
    /** Reads every stored custom event, oldest first, and removes them from the store. */
    suspend fun getAll(): List<CustomEventEntity> = CustomEventQueries.queryCustomEvents(this)

    val db: RoomDatabase
        get() = (this as CustomEventDaoBase).database
}

/** The device table, which holds a single record. */
interface DeviceRepository {
    /** Replaces the stored record with [record] in one transaction. */
    suspend fun runInTransaction(record: DeviceRecord): Any?

    /** The first record whose device id matches the LIKE pattern, or null. */
    suspend fun findDevicesByIdLike(deviceId: String?): DeviceRecord?

    suspend fun findDevice(deviceId: String?): DeviceRecord? = findDevicesByIdLike(deviceId)

    suspend fun insert(record: DeviceRecord) {
        CoroutinesRoom.execute(db, true, InsertDeviceCallable(this as DeviceDao_Impl, record))
    }

    suspend fun replaceToken(record: DeviceRecord) {
        runInTransaction(record)
    }

    val db: RoomDatabase
        get() = (this as DeviceDao).__db
}

object DeviceRepositoryDefaults {
    /** Body of [DeviceDao.runInTransaction]: the table is cleared, then [record] inserted. */
    @JvmStatic
    suspend fun runInTransaction(dao: DeviceDao, record: DeviceRecord): Any? {
        TokenReplacer.replaceToken(dao, record)
        return Unit
    }
}

object CustomEventDaoDefaults {
    @JvmStatic
    suspend fun deleteAll(dao: CustomEventDaoBase): Any? {
        CoroutinesRoom.execute(dao.database, true, CustomEventDeleteCallable(dao))
        return Unit
    }
}

object SessionEventRepositoryDefaults {
    @JvmStatic
    suspend fun deleteAll(dao: SessionEventDao): Any? {
        CoroutinesRoom.execute(dao.database, true, SessionEventDeleteCallable(dao))
        return Unit
    }
}

/** Transaction body that deletes every custom event. */
class CustomEventTransactionBlock(dao: CustomEventDaoBase) : (Continuation<*>) -> Any? {
    private val body = CallbackInvokeFunction(dao)

    override fun invoke(continuation: Continuation<*>): Any? = body.invoke(continuation)
}

/** Transaction body that deletes every session event. */
class SessionEventTransactionBlock(dao: SessionEventDao) : (Continuation<*>) -> Any? {
    private val body = ComponentInvokeFunction(dao)

    override fun invoke(continuation: Continuation<*>): Any? = body.invoke(continuation)
}
