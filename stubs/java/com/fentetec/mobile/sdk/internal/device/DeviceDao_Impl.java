// Stand-in for Room-generated code of the vendored Fentetec Mobile SDK (source not available); written from its callers on room-runtime 2.6.1.
package com.fentetec.mobile.sdk.internal.device;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.fentetec.mobile.sdk.internal.database.SdkDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of the device DAO: the insert, update and delete statements come from DeviceDao,
 * the token and notification-setting updates are prepared here.
 */
public final class DeviceDao_Impl extends DeviceDao {
    public final SharedSQLiteStatement __preparedStmtOfUpdateToken;
    public final SharedSQLiteStatement __preparedStmtOfUpdateNotificationsEnabled;

    public DeviceDao_Impl(@NonNull final SdkDatabase __db) {
        super(__db);
        this.__preparedStmtOfUpdateToken = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE device SET token = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateNotificationsEnabled = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE device SET notifications_enabled = ?";
                return _query;
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
