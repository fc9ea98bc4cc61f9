package com.bosch.myspin.serversdk;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bosch.myspin.serversdk.utils.Logger;

import java.lang.ref.WeakReference;

/**
 * This class defines the implementation for the feature 'Show the mySPIN app over the android phone lock screen'.
 */
public final class AppOverLockScreenFeature {
    private final static Logger.LogComponent logComponent = Logger.LogComponent.AppOverLockScreen;

    private boolean initialized;
    /**
     * Starts empty, so getLastActivity returns null until an activity has been resumed.
     */
    private WeakReference<Activity> lastActivityRef = new WeakReference<>(null);
    private LockScreenFlags flags = new LockScreenFlags();

    /**
     * This class defines flags that are used for initialize and check if the feature is enabled.
     */
    final class LockScreenFlags {
        boolean turnScreenOn;
        boolean showWhenLocked;
    }

    /**
     * This class defines methods to configure the feature.
     */
    public static final class Configurator {
        /**
         * Requests dismissing the keyguard via {@link KeyguardManager#requestDismissKeyguard(Activity, KeyguardManager.KeyguardDismissCallback)}
         * if the device is not locked.
         *
         * @param activity                       Activity which would be shown over the lock screen.
         * @param turnScreenOnAndDismissKeyguard flag that indicates should the screen be turned on or not.
         * @param showWhenLocked                 flag that indicates should the activity shown when locked or not.
         * @param shouldFireDismiss              if true the keyguard dismiss is requested.
         */
        @SuppressLint("ObsoleteSdkInt")
        @TargetApi(Build.VERSION_CODES.O)
        public static void dismissKeyguard(@NonNull final Activity activity,
                                           final boolean turnScreenOnAndDismissKeyguard,
                                           final boolean showWhenLocked,
                                           @SuppressWarnings("SameParameterValue") final boolean shouldFireDismiss) {
            Logger.logDebug(logComponent, "AppOverLockScreenFeature.Configurator/" +
                    "dismissKeyguard() called with: activity = [" + activity +
                    "], turnScreenOnAndDismissKeyguard = [" + turnScreenOnAndDismissKeyguard +
                    "], showWhenLocked = [" + showWhenLocked + "]");

            // With both flags off, no keyguard dismissal is requested, whatever shouldFireDismiss
            // says.
            if (!turnScreenOnAndDismissKeyguard && !showWhenLocked) {
                // Nothing to do
                return;
            }

            if (shouldFireDismiss) {
                final KeyguardManager keyguardManager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
                // Dismissal is requested only when the keyguard is present and the device is not
                // locked; no callback is passed, so the outcome is not reported.
                if (keyguardManager != null && !keyguardManager.isDeviceLocked()) {
                    keyguardManager.requestDismissKeyguard(activity, null);
                }
            }
        }
    }

    /**
     * Reset the initialized state.
     */
    public final void deinitialize() {
        Logger.logDebug(logComponent, "AppOverLockScreenFeature/deinitialize");

        initialized = false;
        // A fresh flags object resets both flags to false until the next initialize.
        flags = new LockScreenFlags();
    }

    /**
     * Requests dismissing the keyguard using the flags set on initialization.
     *
     * @param activity Activity which would be shown over the lock screen.
     */
    public final void dismissKeyguard(@NonNull Activity activity) {
        // Calling this before initialize throws, as do getAppOverLockScreenFlags and
        // getLastActivity.
        if (!initialized) {
            throw new IllegalStateException("AppOverLockScreenFeature must be initialized before using dismissKeyguard");
        }

        Configurator.dismissKeyguard(activity, flags.turnScreenOn, flags.showWhenLocked, true);
    }

    /**
     * Remembers the resumed activity.
     * @param activity activity is resumed
     */
    public final void onActivityResumed(Activity activity) {
        Logger.logDebug(logComponent, "AppOverLockScreenFeature/onActivityResumed");
        // A weak reference does not keep the activity alive, so getLastActivity can return null
        // after it is collected.
        lastActivityRef = new WeakReference<>(activity);
    }

    /**
     * Initializes the feature.
     * @param savedInstanceState bundle the flags are read from.
     */
    public final void initialize(@Nullable Bundle savedInstanceState) {
        Logger.logDebug(logComponent, "AppOverLockScreenFeature/initialize");

        // A null bundle or a missing key leaves the flag false.
        flags.turnScreenOn = savedInstanceState != null && savedInstanceState.getBoolean("com.bosch.myspin.EXTRA_SHOULD_TURN_SCREEN_ON", false);
        flags.showWhenLocked = savedInstanceState != null && savedInstanceState.getBoolean("com.bosch.myspin.EXTRA_SHOULD_WORK_OVER_LOCK", false);

        initialized = true;
    }

    /**
     * Gets the window flags needed to show the activity over the lock screen.
     * @return lock screen flags.
     */
    public final int getAppOverLockScreenFlags() {
        if (!initialized) {
            throw new IllegalStateException("AppOverLockScreenFeature must be initialized before using getAppOverLockScreenFlags");
        }

        Logger.logDebug(logComponent, String.format("AppOverLockScreenFeature.Configurator/" +
                        "getAppOverLockScreenFlags() called with: turnScreenOnAndDismissKeyguard = [%s]" +
                        ", showWhenLocked = [%s]",
                flags.turnScreenOn, flags.showWhenLocked));

        int lockScreenFlags = 0;
        // Either flag turns the screen on, but only showWhenLocked adds FLAG_SHOW_WHEN_LOCKED.
        if (flags.turnScreenOn || flags.showWhenLocked) {
            lockScreenFlags |= WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
        }
        if (flags.showWhenLocked) {
            lockScreenFlags |= WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        }
        return lockScreenFlags;
    }

    /**
     * Gets the last resumed activity.
     * @return last resumed activity.
     */
    public final Activity getLastActivity() {
        if (!initialized) {
            throw new IllegalStateException("AppOverLockScreenFeature must be initialized before using getLastActivity");
        }
        return lastActivityRef.get();
    }
}
