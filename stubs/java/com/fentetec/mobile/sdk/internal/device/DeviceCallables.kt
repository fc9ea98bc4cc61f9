// Stand-in for Room-generated query code of the vendored Fentetec Mobile SDK (source not available); written from its callers.
package com.fentetec.mobile.sdk.internal.device

import android.database.Cursor
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as runQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.fentetec.mobile.sdk.internal.entity.DeviceRecord
import java.util.concurrent.Callable

private inline fun <T> DeviceDao.write(block: () -> T): T {
    __db.beginTransaction()
    try {
        val result = block()
        __db.setTransactionSuccessful()
        return result
    } finally {
        __db.endTransaction()
    }
}

private inline fun DeviceDao.update(statement: SharedSQLiteStatement, bind: (SupportSQLiteStatement) -> Unit) {
    val stmt = statement.acquire()
    try {
        bind(stmt)
        write { stmt.executeUpdateDelete() }
    } finally {
        statement.release(stmt)
    }
}

/** Runs [query] and maps its first row, or gives null for no row. */
private inline fun <T> DeviceDao.first(query: RoomSQLiteQuery, map: (Cursor) -> T): T? {
    val cursor = runQuery(__db, query, false, null)
    try {
        return if (cursor.moveToFirst()) map(cursor) else null
    } finally {
        cursor.close()
        query.release()
    }
}

class ClearDevicesCallable(private val dao: DeviceDao_Impl) : Callable<Unit> {
    override fun call() = dao.update(dao.deleteAllStatement) {}
}

class InsertDeviceCallable(private val dao: DeviceDao_Impl, private val record: DeviceRecord) : Callable<Unit> {
    override fun call() = dao.write { dao.insertAdapter.insert(record) }
}

class UpdateTokenCallable(private val dao: DeviceDao_Impl, private val token: String?) : Callable<Unit> {
    override fun call() = dao.update(dao.__preparedStmtOfUpdateToken) {
        if (token == null) it.bindNull(1) else it.bindString(1, token)
    }
}

class UpdateNotificationsEnabledCallable(private val dao: DeviceDao_Impl, private val enabled: Int) : Callable<Unit> {
    override fun call() = dao.update(dao.__preparedStmtOfUpdateNotificationsEnabled) { it.bindLong(1, enabled.toLong()) }
}

/** Column 0 of the first row as text. */
class DeviceIdQuery(private val dao: DeviceDao_Impl, private val query: RoomSQLiteQuery) : Callable<String?> {
    override fun call(): String? = dao.first(query) { if (it.isNull(0)) null else it.getString(0) }
}

class TokenQuery(private val dao: DeviceDao_Impl, private val query: RoomSQLiteQuery) : Callable<String?> {
    override fun call(): String? = dao.first(query) { if (it.isNull(0)) null else it.getString(0) }
}

/** Column 0 of the first row; -1 (unknown) when the table is empty. */
class NotificationsEnabledQuery(private val dao: DeviceDao_Impl, private val query: RoomSQLiteQuery) : Callable<Int> {
    override fun call(): Int = dao.first(query) { it.getInt(0) } ?: -1
}

/** Maps the first row of a `SELECT * FROM device` query. */
class ClientBridge(private val dao: DeviceDao, private val query: RoomSQLiteQuery) : Callable<DeviceRecord?> {
    override fun call(): DeviceRecord? = dao.first(query) { c ->
        val id = getColumnIndexOrThrow(c, "id")
        val deviceId = getColumnIndexOrThrow(c, "device_id")
        val token = getColumnIndexOrThrow(c, "token")
        val enabled = getColumnIndexOrThrow(c, "notifications_enabled")
        DeviceRecord(c.getInt(enabled), if (c.isNull(deviceId)) null else c.getString(deviceId), if (c.isNull(token)) null else c.getString(token))
            .also { it.id = c.getInt(id) }
    }
}
