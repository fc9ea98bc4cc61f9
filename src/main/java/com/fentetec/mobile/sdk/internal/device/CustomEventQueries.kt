package com.fentetec.mobile.sdk.internal.device

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.withTransaction
import com.fentetec.mobile.sdk.internal.model.CustomEventEntity

/** Query helpers for custom events. */
object CustomEventQueries {

    /** Reads all custom events, oldest first, then deletes them in the same transaction. */
    @JvmStatic
    suspend fun queryCustomEvents(dao: CustomEventDao): List<CustomEventEntity> {
        val impl = dao as CustomEventDao_Impl
        // The query takes no bind arguments, hence the count of 0.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM custom_events ORDER BY date ASC", 0)
        // Lets the read be cancelled together with the calling coroutine.
        val signal = createCancellationSignal()
        return impl.db.withTransaction {
            val events = CoroutinesRoom.execute(impl.db, false, signal, QueryCustomEventsCallable(impl, query))
            // Runs only after the read has returned, within the same write transaction.
            CoroutinesRoom.execute(impl.db, true, DeleteCustomEventsCallable(impl))
            events
        }
    }
}
