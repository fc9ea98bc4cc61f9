// Stand-in for Room-generated code of the vendored Fentetec Mobile SDK (source not available); written from its callers on room-runtime 2.6.1.
package com.fentetec.mobile.sdk.internal.device;

import androidx.annotation.NonNull;
import androidx.room.SharedSQLiteStatement;

import com.fentetec.mobile.sdk.internal.database.SdkDatabase;

/** Deletes the device row whose id is bound as argument 1. */
public final class DeleteDeviceStatement extends SharedSQLiteStatement {
    public DeleteDeviceStatement(@NonNull final SdkDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM device WHERE id = ?";
    }
}
