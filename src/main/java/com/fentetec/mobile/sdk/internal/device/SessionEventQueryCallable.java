/*
 * Runs a prepared query against the session event DAO's database and turns each row into a
 * SessionEventEntity, looking up all eight columns by name before reading any row. Stored text
 * codes map back to SessionEventCode constants, the blob id back to a UUID, and NULL text or value
 * columns to null. The cursor is closed and the query released in finally, after a normal return
 * or a thrown exception, so each callable runs once.
 */
package com.fentetec.mobile.sdk.internal.device;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;

import com.fentetec.mobile.sdk.internal.model.SessionEventCode;
import com.fentetec.mobile.sdk.internal.model.SessionEventEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class SessionEventQueryCallable implements Callable {
    public final SessionEventDao dao;
    public final RoomSQLiteQuery query;

    public SessionEventQueryCallable(SessionEventDao dao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = dao;
        query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        Cursor _cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks a named
            // column, so the query must return all eight, in any order.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            int _cursorIndexOfSessionHash = CursorUtil.getColumnIndexOrThrow(_cursor, "session_hash");
            int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_id");
            int _cursorIndexOfNotificationAction = CursorUtil.getColumnIndexOrThrow(_cursor, "notification_action");
            int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
            int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
            // getCount sets the initial capacity; a result with no rows gives an empty list.
            List<SessionEventEntity> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // A NULL id stays null; otherwise the blob written by SessionEventInsertionAdapter
                // is converted back into a UUID.
                UUID _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfId));
                // date is read with no null check, so a NULL date becomes 0 from getLong.
                long _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                SessionEventDao sessionEventDao = dao;
                // getString returns null for a NULL code, which the check below keeps as a null
                // code.
                String _tmp = _cursor.getString(_cursorIndexOfCode);
                sessionEventDao.getClass();
                SessionEventCode _tmpCode;
                if (_tmp == null) {
                    _tmpCode = null;
                } else {
                    // Maps the stored column text back to the event code
                    switch (_tmp) {
                        case "APP_OPEN":
                            _tmpCode = SessionEventCode.APP_OPEN;
                            break;
                        case "SESSION_END":
                            _tmpCode = SessionEventCode.SESSION_END;
                            break;
                        case "MESSAGE_STREAM_VIEW":
                            _tmpCode = SessionEventCode.MESSAGE_STREAM_VIEW;
                            break;
                        case "MESSAGE_DETAIL_VIEW":
                            _tmpCode = SessionEventCode.MESSAGE_DETAIL_VIEW;
                            break;
                        case "MESSAGE_IN_APP_TAP":
                            _tmpCode = SessionEventCode.MESSAGE_IN_APP_TAP;
                            break;
                        case "MESSAGE_IN_APP_NOTIFICATION_VIEW":
                            _tmpCode = SessionEventCode.MESSAGE_IN_APP_NOTIFICATION_VIEW;
                            break;
                        default:
                            // Text other than the six names throws, and that includes a lower-case
                            // "app_open". The exception aborts the whole query, not just this row,
                            // though finally still closes the cursor.
                            throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _tmp);
                    }
                }
                String _tmpSessionHash = _cursor.isNull(_cursorIndexOfSessionHash) ? null : _cursor.getString(_cursorIndexOfSessionHash);
                String _tmpNotificationId = _cursor.isNull(_cursorIndexOfNotificationId) ? null : _cursor.getString(_cursorIndexOfNotificationId);
                String _tmpNotificationAction = _cursor.isNull(_cursorIndexOfNotificationAction) ? null : _cursor.getString(_cursorIndexOfNotificationAction);
                String _tmpMessageId = _cursor.isNull(_cursorIndexOfMessageId) ? null : _cursor.getString(_cursorIndexOfMessageId);
                // value is boxed so that a NULL column stays null instead of reading as 0.
                Long _tmpValue = _cursor.isNull(_cursorIndexOfValue) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfValue));
                _result.add(new SessionEventEntity(_tmpId, _tmpDate, _tmpCode, _tmpSessionHash, _tmpNotificationId, _tmpNotificationAction, _tmpMessageId, _tmpValue));
            }
            return _result;
        } finally {
            _cursor.close();
            // release returns the query to Room's pool, so this callable must not be called again.
            query.release();
        }
    }
}
