/*
 * Asks Android whether the user has restricted this app's background activity; the ActivityManager
 * call exists only from API level 28.
 */
package com.cyvono.rever.ui.track;

import android.app.ActivityManager;

public abstract class BackgroundRestrictionChecker {
    public static boolean isBackgroundRestricted(ActivityManager activityManager) {
        return activityManager.isBackgroundRestricted();
    }
}
