// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.keyboardlib.utils;

import android.util.Log;

import androidx.annotation.Nullable;

/**
 * Static logging of the keyboard library. Lines go to the installed {@link KeyboardLogger}, or to
 * logcat under "mySPIN.Keyboard" while none is installed.
 */
public final class KbLogger {
    private static final String TAG = "mySPIN.Keyboard";
    @Nullable
    private static volatile KeyboardLogger logger;

    private KbLogger() {
    }

    public static void setLogger(@Nullable KeyboardLogger keyboardLogger) {
        logger = keyboardLogger;
    }

    public static void logDebug(String message) {
        final KeyboardLogger target = logger;
        if (target != null) {
            target.logDebug(message);
        } else {
            Log.d(TAG, message);
        }
    }

    public static void logWarning(String message) {
        final KeyboardLogger target = logger;
        if (target != null) {
            target.logWarning(message);
        } else {
            Log.w(TAG, message);
        }
    }

    public static void logWarning(String message, Throwable throwable) {
        final KeyboardLogger target = logger;
        if (target != null) {
            target.logWarning(message, throwable);
        } else {
            Log.w(TAG, message, throwable);
        }
    }
}
