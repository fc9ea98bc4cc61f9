package com.fentetec.mobile.sdk.internal.device

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import androidx.room.withTransaction
import com.fentetec.mobile.sdk.internal.model.SessionEventEntity

/** Query helpers for session events. */
object SessionEventQueries {

    /** Reads all session events, oldest first, then deletes them in the same transaction. */
    @JvmStatic
    suspend fun querySessionEvents(dao: SessionEventDao): List<SessionEventEntity> {
        val impl = dao as SessionEventDao_Impl
        // The query takes no bind arguments, hence the count of 0.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM session_events ORDER BY date ASC", 0)
        // Lets the read be cancelled together with the calling coroutine.
        val signal = createCancellationSignal()
        return impl.db.withTransaction {
            val events = CoroutinesRoom.execute(impl.db, false, signal, QuerySessionEventsCallable(impl, query))
            // Runs only after the read has returned, within the same write transaction.
            CoroutinesRoom.execute(impl.db, true, DeleteSessionEventsCallable(impl))
            events
        }
    }
}
