// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk.utils;

import android.util.Log;

/**
 * SDK logging: every line is tagged with its component, so one area can be followed in logcat.
 */
public final class Logger {

    /**
     * The SDK areas a log line belongs to.
     */
    public enum LogComponent {
        SDKMain, UI, ScreenCapturing, VirtualDisplay, VehicleData, OemData, PushToTalk, LauncherSDK,
        MySpinProtocol, AppOverLockScreen, Keyboard
    }

    private Logger() {
    }

    private static String tag(LogComponent component) {
        return "mySPIN." + component.name();
    }

    public static void logDebug(LogComponent component, String message) {
        Log.d(tag(component), message);
    }

    public static void logDebug(LogComponent component, String message, Throwable throwable) {
        Log.d(tag(component), message, throwable);
    }

    public static void logInfo(LogComponent component, String message) {
        Log.i(tag(component), message);
    }

    public static void logInfo(LogComponent component, String message, Throwable throwable) {
        Log.i(tag(component), message, throwable);
    }

    public static void logWarning(LogComponent component, String message) {
        Log.w(tag(component), message);
    }

    public static void logWarning(LogComponent component, String message, Throwable throwable) {
        Log.w(tag(component), message, throwable);
    }

    public static void logError(LogComponent component, String message) {
        Log.e(tag(component), message);
    }

    public static void logError(LogComponent component, String message, Throwable throwable) {
        Log.e(tag(component), message, throwable);
    }
}
