// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.keyboardlib.utils;

/**
 * Log target of the keyboard library; the SDK plugs its own logging in through {@link KbLogger}.
 */
public interface KeyboardLogger {
    void logDebug(String message);

    void logError(String message);

    void logInfo(String message);

    void logWarning(String message);

    void logDebug(String message, Throwable throwable);

    void logError(String message, Throwable throwable);

    void logInfo(String message, Throwable throwable);

    void logWarning(String message, Throwable throwable);
}
