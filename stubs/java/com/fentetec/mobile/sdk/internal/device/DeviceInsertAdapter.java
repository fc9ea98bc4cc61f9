// Stand-in for Room-generated code of the vendored Fentetec Mobile SDK (source not available); written from its callers on room-runtime 2.6.1.
package com.fentetec.mobile.sdk.internal.device;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.fentetec.mobile.sdk.internal.database.SdkDatabase;
import com.fentetec.mobile.sdk.internal.entity.DeviceRecord;

/** Inserts a DeviceRecord; an id of 0 lets SQLite assign the next one. */
public final class DeviceInsertAdapter extends EntityInsertionAdapter<DeviceRecord> {
    public DeviceInsertAdapter(@NonNull final SdkDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `device` (`id`,`device_id`,`token`,`notifications_enabled`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(@NonNull final SupportSQLiteStatement statement, @NonNull final DeviceRecord entity) {
        statement.bindLong(1, entity.id);
        if (entity.deviceId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.deviceId);
        }
        if (entity.token == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.token);
        }
        statement.bindLong(4, entity.notificationsEnabled);
    }
}
