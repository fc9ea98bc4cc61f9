// Stand-in for Room-generated code of the vendored Fentetec Mobile SDK (source not available); written from its callers on room-runtime 2.6.1.
package com.fentetec.mobile.sdk.internal.device;

import androidx.annotation.NonNull;

import com.fentetec.mobile.sdk.internal.database.SdkDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room implementation of CustomEventDao; its insertion adapter and delete statement are built by
 * CustomEventDaoBase.
 */
public final class CustomEventDao_Impl extends CustomEventDaoBase {
    public CustomEventDao_Impl(@NonNull final SdkDatabase __db) {
        super(__db);
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
