package com.fentetec.mobile.sdk.internal.intent;

import android.app.PendingIntent;

import com.fentetec.mobile.sdk.internal.messaging.DeviceVersion;

public abstract class IntentFlags {
    // Adds FLAG_IMMUTABLE unless FLAG_IMMUTABLE or FLAG_MUTABLE is already set
    public static final int withImmutableFlag(int flags) {
        // Below Android 12, or with either mutability bit already set, flags is returned as is; e.g. 0
        // becomes PendingIntent.FLAG_IMMUTABLE.
        if (!DeviceVersion.isAndroid12OrLater() || (flags & PendingIntent.FLAG_IMMUTABLE) != 0 || (flags & PendingIntent.FLAG_MUTABLE) != 0) {
            return flags;
        }
        return flags | PendingIntent.FLAG_IMMUTABLE;
    }
}
