/*
 * Turns a CustomEventEntity into the five bound parameters of an insert-or-replace on
 * custom_events, which Room's EntityInsertionAdapter runs for each entity it is given. The UUID id
 * is stored as a blob, the date as a long, and the EventSource as its constant name; null fields
 * bind SQL NULL. Because of OR REPLACE, an entity that clashes with a stored row on a unique
 * constraint replaces that row instead of failing.
 */
package com.fentetec.mobile.sdk.internal.device;

import androidx.room.EntityInsertionAdapter;
import androidx.room.util.UUIDUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fentetec.mobile.sdk.internal.database.SdkDatabase;
import com.fentetec.mobile.sdk.internal.model.CustomEventEntity;

public final class CustomEventInsertionAdapter extends EntityInsertionAdapter<CustomEventEntity> {
    public final CustomEventDaoBase dao;

    public CustomEventInsertionAdapter(CustomEventDaoBase dao, SdkDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // Placeholder order is id, date, name, source, vars, and bind fills indexes 1 to 5 in that
        // order, so the SQL and bind must change together.
        return "INSERT OR REPLACE INTO `custom_events` (`id`,`date`,`name`,`source`,`vars`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, CustomEventEntity entity) {
        if (entity.id == null) {
            statement.bindNull(1);
        } else {
            // convertUUIDToByte writes the UUID as a 16-byte blob, which CustomEventQueryCallable
            // turns back into a UUID with convertByteToUUID.
            statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.id));
        }
        // date is a primitive long, so it is bound with no null check.
        statement.bindLong(2, entity.date);
        if (entity.name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.name);
        }
        if (entity.source == null) {
            statement.bindNull(4);
        } else {
            dao.getClass();
            // The constant name is stored as text, and CustomEventDaoBase.toEventSource parses it
            // back. Renaming a constant leaves existing rows unreadable.
            switch (entity.source) {
                case SOURCE_GA:
                    statement.bindString(4, "SOURCE_GA");
                    break;
                case SOURCE_MIXPANEL:
                    statement.bindString(4, "SOURCE_MIXPANEL");
                    break;
                case SOURCE_FLURRY:
                    statement.bindString(4, "SOURCE_FLURRY");
                    break;
                case SOURCE_LOCALYTICS:
                    statement.bindString(4, "SOURCE_LOCALYTICS");
                    break;
                case SOURCE_TAPLYTICS:
                    statement.bindString(4, "SOURCE_TAPLYTICS");
                    break;
                case SOURCE_AMPLITUDE:
                    statement.bindString(4, "SOURCE_AMPLITUDE");
                    break;
                case SOURCE_ADOBE:
                    statement.bindString(4, "SOURCE_ADOBE");
                    break;
                case SOURCE_ST_MOBILE:
                    statement.bindString(4, "SOURCE_ST_MOBILE");
                    break;
                // Reached only by an EventSource constant without a case above; the insert of that
                // entity then fails with IllegalArgumentException.
                default:
                    throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + entity.source);
            }
        }
        if (entity.vars == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.vars);
        }
    }
}
