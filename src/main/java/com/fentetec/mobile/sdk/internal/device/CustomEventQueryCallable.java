/*
 * Runs a prepared query on the custom event DAO's database and builds one CustomEventEntity per
 * row, reading the id, date, name, source and vars columns by name. Column indexes are looked up
 * once before the row loop. The cursor is closed and the query released in finally, so each
 * callable yields its list once.
 */
package com.fentetec.mobile.sdk.internal.device;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;

import com.fentetec.mobile.sdk.enums.EventSource;
import com.fentetec.mobile.sdk.internal.model.CustomEventEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class CustomEventQueryCallable implements Callable {
    public final CustomEventDaoBase dao;
    public final RoomSQLiteQuery query;

    public CustomEventQueryCallable(CustomEventDaoBase dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks any of
            // these five columns, so a query must select all of them, in any order.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
            int _cursorIndexOfVars = CursorUtil.getColumnIndexOrThrow(_cursor, "vars");
            // getCount gives the exact capacity; a result with no rows returns an empty list, not
            // null.
            List<CustomEventEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                UUID _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
                // date has no null check, so a NULL date column comes back as 0 from getLong.
                long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                String _tmpName = _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName);
                // No isNull check here: getString returns null for a NULL source, which
                // toEventSource maps to null, while unknown text throws and aborts the whole
                // query.
                String _tmp = _cursor.getString(_cursorIndexOfSource);
                dao.getClass();
                EventSource _tmpSource = CustomEventDaoBase.toEventSource(_tmp);
                String _tmpVars = _cursor.isNull(_cursorIndexOfVars) ? null : _cursor.getString(_cursorIndexOfVars);
                _result.add(new CustomEventEntity(_tmpId, _tmpDate, _tmpName, _tmpSource, _tmpVars));
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }
}
