// Stand-in for Room-generated query code of the vendored Fentetec Mobile SDK (source not available); written from its callers.
package com.fentetec.mobile.sdk.internal.device

import androidx.room.RoomSQLiteQuery
import com.fentetec.mobile.sdk.internal.model.CustomEventEntity
import com.fentetec.mobile.sdk.internal.model.SessionEventEntity
import java.util.concurrent.Callable

class InsertCustomEventsCallable(private val dao: CustomEventDao_Impl, private val events: List<CustomEventEntity>) : Callable<Unit> {
    override fun call() {
        CustomEventInsertCallable(dao, events).call()
    }
}

class QueryCustomEventsCallable(private val dao: CustomEventDao_Impl, private val query: RoomSQLiteQuery) : Callable<List<CustomEventEntity>> {
    @Suppress("UNCHECKED_CAST")
    override fun call() = CustomEventQueryCallable(dao, query).call() as List<CustomEventEntity>
}

class DeleteCustomEventsCallable(private val dao: CustomEventDao_Impl) : Callable<Unit> {
    override fun call() {
        CustomEventDeleteCallable(dao).call()
    }
}

class InsertSessionEventsCallable(private val dao: SessionEventDao_Impl, private val events: List<SessionEventEntity>) : Callable<Unit> {
    override fun call() {
        SessionEventInsertCallable(dao, events).call()
    }
}

class QuerySessionEventsCallable(private val dao: SessionEventDao_Impl, private val query: RoomSQLiteQuery) : Callable<List<SessionEventEntity>> {
    @Suppress("UNCHECKED_CAST")
    override fun call() = SessionEventQueryCallable(dao, query).call() as List<SessionEventEntity>
}

class DeleteSessionEventsCallable(private val dao: SessionEventDao_Impl) : Callable<Unit> {
    override fun call() {
        SessionEventDeleteCallable(dao).call()
    }
}
