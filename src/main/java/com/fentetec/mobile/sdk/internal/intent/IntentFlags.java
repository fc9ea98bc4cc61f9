package com.fentetec.mobile.sdk.internal.intent;

import com.fentetec.mobile.sdk.internal.messaging.DeviceVersion;

public abstract class IntentFlags {
    // Adds FLAG_IMMUTABLE unless FLAG_IMMUTABLE or FLAG_MUTABLE is already set
    public static final int withImmutableFlag(int i) {
        // Below Android 12, or with either mutability bit already set, i is returned as is; e.g. 0
        // becomes 67108864.
        if (!DeviceVersion.isAndroid12OrLater() || (i & 67108864) != 0 || (i & 33554432) != 0) {
            return i;
        }
        return i | 67108864;
    }
}
