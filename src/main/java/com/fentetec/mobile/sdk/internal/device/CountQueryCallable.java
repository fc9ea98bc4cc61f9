/*
 * Runs a prepared Room query on the device DAO's database and returns the first column of the
 * first row as an Integer. A result with no rows yields 0 instead of null. The cursor is closed
 * and the query released in finally, so this callable must not be called again after it returns.
 */
package com.fentetec.mobile.sdk.internal.device;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

public final class CountQueryCallable implements Callable {
    public final DeviceDao dao;
    public final RoomSQLiteQuery query;

    public CountQueryCallable(DeviceDao dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Cursor _cursor = DBUtil.query(dao.__db, query, false, null);
        try {
            Integer _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }
}
