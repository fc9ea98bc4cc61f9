/*
 * Connects the keyboard library's logging interface to the SDK Logger. Every level, with or
 * without a throwable, is passed through unchanged and tagged with the Keyboard log component.
 */
package com.bosch.myspin.serversdk;

import com.bosch.myspin.keyboardlib.utils.KeyboardLogger;
import com.bosch.myspin.serversdk.utils.Logger;

final class KeyboardLoggerAdapter implements KeyboardLogger {

    /**
     * Every message forwarded from the keyboard library is logged under this one component.
     */
    private static final Logger.LogComponent LOG_COMPONENT = Logger.LogComponent.Keyboard;

    @Override
    public final void logDebug(String s) {
        Logger.logDebug(LOG_COMPONENT, s);
    }

    @Override
    public final void logError(String s) {
        Logger.logError(LOG_COMPONENT, s);
    }

    @Override
    public final void logInfo(String s) {
        Logger.logInfo(LOG_COMPONENT, s);
    }

    @Override
    public final void logWarning(String s) {
        Logger.logWarning(LOG_COMPONENT, s);
    }

    @Override
    public final void logDebug(String s, Throwable throwable) {
        // The throwable overloads pass the exception on, so the Logger can record it together with
        // the message.
        Logger.logDebug(LOG_COMPONENT, s, throwable);
    }

    @Override
    public final void logError(String s, Throwable throwable) {
        Logger.logError(LOG_COMPONENT, s, throwable);
    }

    @Override
    public final void logInfo(String s, Throwable throwable) {
        Logger.logInfo(LOG_COMPONENT, s, throwable);
    }

    @Override
    public final void logWarning(String s, Throwable throwable) {
        Logger.logWarning(LOG_COMPONENT, s, throwable);
    }
}
