/*
 * Binds a SessionEventEntity to the eight parameters of an insert-or-replace on session_events,
 * which Room's EntityInsertionAdapter runs for each entity. The UUID id becomes a blob, the date a
 * long, the SessionEventCode its constant name as text, and value a long. Every other field is
 * bound as text, and null fields bind SQL NULL. SessionEventQueryCallable reverses each of these
 * conversions when rows are read.
 */
package com.fentetec.mobile.sdk.internal.device;

import androidx.room.EntityInsertionAdapter;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fentetec.mobile.sdk.internal.database.SdkDatabase;
import com.fentetec.mobile.sdk.internal.model.SessionEventEntity;

public final class SessionEventInsertionAdapter extends EntityInsertionAdapter<SessionEventEntity> {
    public final SessionEventDao dao;

    public SessionEventInsertionAdapter(SessionEventDao dao, SdkDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // Placeholder order is id, date, code, session_hash, notification_id, notification_action,
        // message_id, value; bind fills indexes 1 to 8 in that same order.
        return "INSERT OR REPLACE INTO `session_events` (`id`,`date`,`code`,`session_hash`,`notification_id`,`notification_action`,`message_id`,`value`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, SessionEventEntity entity) {
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.id));
        }
        statement.bindLong(2, entity.date);
        if (entity.code == null) {
            statement.bindNull(3);
        } else {
            dao.getClass();
            // The code is stored as its constant name, and SessionEventQueryCallable matches these
            // exact strings on read. Renaming a constant therefore makes rows already stored under
            // the old name throw when read.
            switch (entity.code) {
                case APP_OPEN:
                    statement.bindString(3, "APP_OPEN");
                    break;
                case SESSION_END:
                    statement.bindString(3, "SESSION_END");
                    break;
                case MESSAGE_STREAM_VIEW:
                    statement.bindString(3, "MESSAGE_STREAM_VIEW");
                    break;
                case MESSAGE_DETAIL_VIEW:
                    statement.bindString(3, "MESSAGE_DETAIL_VIEW");
                    break;
                case MESSAGE_IN_APP_TAP:
                    statement.bindString(3, "MESSAGE_IN_APP_TAP");
                    break;
                case MESSAGE_IN_APP_NOTIFICATION_VIEW:
                    statement.bindString(3, "MESSAGE_IN_APP_NOTIFICATION_VIEW");
                    break;
                // Reached only by a SessionEventCode constant without a case above; the insert
                // then fails with IllegalArgumentException.
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entity.code);
            }
        }
        if (entity.sessionHash == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.sessionHash);
        }
        if (entity.notificationId == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.notificationId);
        }
        if (entity.notificationAction == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.notificationAction);
        }
        if (entity.messageId == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.messageId);
        }
        if (entity.value == null) {
            statement.bindNull(8);
        } else {
            // value is a boxed Long, so the null check comes before unboxing into bindLong; a null
            // becomes SQL NULL rather than 0.
            statement.bindLong(8, entity.value);
        }
    }
}
