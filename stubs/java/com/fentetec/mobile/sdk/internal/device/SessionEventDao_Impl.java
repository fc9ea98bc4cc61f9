// Stand-in for Room-generated code of the vendored Fentetec Mobile SDK (source not available); written from its callers on room-runtime 2.6.1.
package com.fentetec.mobile.sdk.internal.device;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import com.fentetec.mobile.sdk.internal.database.SdkDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of SessionEventDao; its insertion adapter and delete statement are built by
 * SessionEventDao.
 */
public final class SessionEventDao_Impl extends SessionEventDao {
    public final RoomDatabase db;

    public SessionEventDao_Impl(@NonNull final SdkDatabase __db) {
        super(__db);
        this.db = __db;
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
