/*
 * Applies and reverts the lock-screen window flags supplied by AppOverLockScreenFeature on an
 * Android Window. transformWindow copies the window's full attributes into the caller's backup
 * before adding those flags. restoreWindow later writes back only those flag bits from the backup,
 * so any other flag keeps its current value. A null window is logged as a warning and nothing
 * changes.
 */
package com.bosch.myspin.serversdk;

import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.bosch.myspin.serversdk.utils.Logger;

/**
 * Window transformation that applies the app-over-lock-screen window flags.
 */
@MainThread
final class OverLockWindowTransformation implements WindowTransformation {

    @NonNull
    private static final Logger.LogComponent logComponent = Logger.LogComponent.SDKMain;

    @NonNull
    private final AppOverLockScreenFeature windowFlags;

    /**
     * Create new {@link OverLockWindowTransformation}
     *
     * @param windowFlags
     *         to apply.
     */
    OverLockWindowTransformation(@NonNull final AppOverLockScreenFeature windowFlags) {
        this.windowFlags = windowFlags;
    }

    @Override
    public void transformWindow(final Window window, final WindowManager.LayoutParams backupParams) {
        if (window != null) {
            Logger.logDebug(logComponent, "OverLockWindowTransformation/onTransformWindow window flags to backup "
                + window.getAttributes().flags);
            // The copy must come before addFlags so the backup holds the flags as they were before
            // the transform.
            backupParams.copyFrom(window.getAttributes());
            window.addFlags(windowFlags.getAppOverLockScreenFlags());
            Logger.logDebug(logComponent, "OverLockWindowTransformation/onTransformWindow transformed window flags "
                + window.getAttributes().flags);
        } else {
            Logger.logWarning(logComponent,
                "OverLockWindowTransformation/onTransformWindow(Window: " + window + "LayoutParams: " + backupParams + ")");
        }
    }

    @Override
    public void restoreWindow(final Window window, final WindowManager.LayoutParams restoreParams) {
        if (window != null && restoreParams != null) {
            final int applicableRestoreFlags = windowFlags.getAppOverLockScreenFlags();
            // setFlags changes only the bits in the mask. For example, current flags 0110, mask
            // 0011 and backup 0001: the masked bits are cleared to 0100, then the backup's masked
            // bits are OR-ed in, giving 0101.
            window.setFlags(restoreParams.flags & applicableRestoreFlags, applicableRestoreFlags);
            Logger.logDebug(logComponent, "OverLockWindowTransformation/onTransformWindow restored window flags "
                + window.getAttributes().flags);
        } else {
            Logger.logWarning(logComponent,
                "OverLockWindowTransformation/onRestoreWindow(Window: " + window + "LayoutParams: " + restoreParams + ")");
        }
    }

    /**
     * Configuration changes leave the window as it is; flags added earlier stay until
     * restoreWindow runs.
     */
    @Override
    public void onConfigurationChanged(final int newOrientation, final int screenDensity) {
        // Not implemented.
    }
}
