/*
 * Supplies Room with a shared, reusable compiled statement that deletes every row of the device
 * table when executed.
 */
package com.fentetec.mobile.sdk.internal.device;

import androidx.room.SharedSQLiteStatement;

import com.fentetec.mobile.sdk.internal.database.SdkDatabase;

public final class DeleteAllDevicesStatement extends SharedSQLiteStatement {
    public DeleteAllDevicesStatement(SdkDatabase __db) {
        super(__db);
    }

    @Override
    public final String createQuery() {
        String _query = "DELETE from device";
        return _query;
    }
}
