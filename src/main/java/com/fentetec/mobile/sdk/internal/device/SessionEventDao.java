/*
 * Holds the Room database, insertion adapter and delete statement that the session event callables
 * reach through its public fields. Deleting all session events runs from deleteAllSuspended
 * through deleteAll and a private method into SessionEventRepositoryDefaults.deleteAll, passing
 * the same DAO and continuation. runInTransaction passes a SessionEventTransactionBlock for this
 * DAO to Room's withTransaction, so the block runs as one transaction.
 */
package com.fentetec.mobile.sdk.internal.device;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import com.fentetec.mobile.sdk.internal.messaging.FetchVarsContinuation;
import com.fentetec.mobile.sdk.internal.database.SdkDatabase;

import kotlin.coroutines.Continuation;

public class SessionEventDao implements SessionEventRepository {
    public final RoomDatabase database;
    public final SessionEventInsertionAdapter insertionAdapter;
    public final SessionEventDeleteStatement deleteStatement;

    public SessionEventDao(SdkDatabase database) {
        this.database = database;
        insertionAdapter = new SessionEventInsertionAdapter(this, database);
        deleteStatement = new SessionEventDeleteStatement(database);
    }

    private Object deleteAllInternal(Continuation continuation) {
        return SessionEventRepositoryDefaults.deleteAll(this, continuation);
    }

    // Static entry point to the private delegate above
    public static Object deleteAll(SessionEventDao dao, Continuation continuation) {
        return dao.deleteAllInternal(continuation);
    }

    // Static entry point for the transaction body (continuation.invoke)
    public static Object deleteAllSuspended(SessionEventDao dao, Continuation continuation) {
        return deleteAll(dao, continuation);
    }

    public final Object runInTransaction(FetchVarsContinuation continuation) {
        return RoomDatabaseKt.withTransaction(database, new SessionEventTransactionBlock(this), continuation);
    }
}
