/*
 * Maps stored source text back to EventSource constants and holds the Room database, insertion
 * adapter and delete statement that the custom event callables reach through its public fields.
 * Deleting all events runs from deleteAllSuspended through deleteAll and a private method into
 * CustomEventDaoDefaults.deleteAll, passing the same DAO and continuation along. runInTransaction
 * gives Room's withTransaction a CustomEventTransactionBlock for this DAO, so the block's work
 * commits or rolls back as one transaction.
 */
package com.fentetec.mobile.sdk.internal.device;

import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;

import com.fentetec.mobile.sdk.enums.EventSource;
import com.fentetec.mobile.sdk.internal.messaging.FetchVarsContinuation;
import com.fentetec.mobile.sdk.internal.database.SdkDatabase;

import kotlin.coroutines.Continuation;

public class CustomEventDaoBase implements CustomEventDao {
    /**
     * Reverses the names written by CustomEventInsertionAdapter.bind. Null passes through as null.
     * Any other text throws IllegalArgumentException, including a different case such as
     * "source_ga", and that makes the whole read fail.
     */
    public static EventSource toEventSource(String value) {
        if (value == null) {
            return null;
        }

        switch (value) {
            case "SOURCE_AMPLITUDE": {
                return EventSource.SOURCE_AMPLITUDE;
            }
            case "SOURCE_LOCALYTICS": {
                return EventSource.SOURCE_LOCALYTICS;
            }
            case "SOURCE_ADOBE": {
                return EventSource.SOURCE_ADOBE;
            }
            case "SOURCE_TAPLYTICS": {
                return EventSource.SOURCE_TAPLYTICS;
            }
            case "SOURCE_GA": {
                return EventSource.SOURCE_GA;
            }
            case "SOURCE_MIXPANEL": {
                return EventSource.SOURCE_MIXPANEL;
            }
            case "SOURCE_FLURRY": {
                return EventSource.SOURCE_FLURRY;
            }
            case "SOURCE_ST_MOBILE": {
                return EventSource.SOURCE_ST_MOBILE;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
            }
        }
    }

    public final RoomDatabase database;
    public final CustomEventInsertionAdapter insertionAdapter;
    public final CustomEventDeleteStatement deleteStatement;

    public CustomEventDaoBase(SdkDatabase database) {
        this.database = database;
        // The adapter and the delete statement are built over the same database stored in the
        // field above, so the callables' transactions on that field cover their statements.
        insertionAdapter = new CustomEventInsertionAdapter(this, database);
        deleteStatement = new CustomEventDeleteStatement(database);
    }

    private Object deleteAllInternal(Continuation continuation) {
        return CustomEventDaoDefaults.deleteAll(this, continuation);
    }

    // Static entry point to the private delegate above
    public static Object deleteAll(CustomEventDaoBase dao, Continuation continuation) {
        return dao.deleteAllInternal(continuation);
    }

    // Static entry point for the transaction body (continuation.invoke)
    public static Object deleteAllSuspended(CustomEventDaoBase dao, Continuation continuation) {
        return deleteAll(dao, continuation);
    }

    public final Object runInTransaction(FetchVarsContinuation continuation) {
        return RoomDatabaseKt.withTransaction(database, new CustomEventTransactionBlock(this), continuation);
    }
}
