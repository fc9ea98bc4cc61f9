/*
 * Supplies the SQL for a reusable Room statement that deletes every row of custom_events; it binds
 * no arguments, so one shared instance serves each delete.
 */
package com.fentetec.mobile.sdk.internal.device;

import androidx.room.SharedSQLiteStatement;

import com.fentetec.mobile.sdk.internal.database.SdkDatabase;

public final class CustomEventDeleteStatement extends SharedSQLiteStatement {
    public CustomEventDeleteStatement(SdkDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM custom_events";
    }
}
