/*
 * Gives the SQL for a shared, argument-free Room statement that removes every row from
 * session_events.
 */
package com.fentetec.mobile.sdk.internal.device;

import androidx.room.SharedSQLiteStatement;

import com.fentetec.mobile.sdk.internal.database.SdkDatabase;

public final class SessionEventDeleteStatement extends SharedSQLiteStatement {
    public SessionEventDeleteStatement(SdkDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM session_events";
    }
}
