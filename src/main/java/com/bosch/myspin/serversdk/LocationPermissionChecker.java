package com.bosch.myspin.serversdk;

import android.Manifest;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.bosch.myspin.serversdk.utils.Logger;

import java.util.List;

/**
 * Checks the location permissions of the app.
 *
 */
public final class LocationPermissionChecker {

    /**
     * Log component
     */
    private static final Logger.LogComponent logComponent = Logger.LogComponent.VehicleData;

    /**
     * Context
     */
    private final Context context;

    /**
     * Constructor
     * @param context context instance
     */
    public LocationPermissionChecker(final Context context) {
        this.context = context;
    }

    /**
     * Checks whether runtime background location permission is granted
     * @return whether it is granted
     */
    @RequiresApi(api = Build.VERSION_CODES.Q)
    private boolean checkBackgroundLocationPermission() {
        // Only reached on Q or later, where ACCESS_BACKGROUND_LOCATION exists.
        boolean hasBackgroundLocationAccess = context.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        Logger.logDebug(logComponent, "LocationPermissionChecker/getRuntimeBackgroundLocationPermission: "
                + hasBackgroundLocationAccess);
        return hasBackgroundLocationAccess;
    }

    /**
     * Checks whether runtime fine location permission is granted
     * @return whether it is granted
     */
    private boolean checkFineLocationPermission() {
        boolean hasLocationAccess = context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        Logger.logDebug(logComponent, "LocationPermissionChecker/getRuntimeLocationPermission: " + hasLocationAccess);
        return hasLocationAccess;
    }

    /**
     * Determines whether the app holds the location permission it needs in its current state.
     *
     * In Android Q (10) and above, the fine location permission is checked while the app or one of its services
     * runs in the foreground, otherwise the background location permission (ACCESS_BACKGROUND_LOCATION) is checked.
     *
     * @return true if permission exists and false in the other case.
     */
    boolean hasLocationPermission() {
        // Before Q, fine location alone is checked, whatever the app state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
                if (appProcesses != null) {
                    final String packageName = context.getPackageName();
                    boolean foreground = false;
                    for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                        // The process name must equal the package name exactly, so a process named
                        // with a suffix never counts as foreground.
                        if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                                appProcess.processName.equals(packageName)) {
                            foreground = true;
                            break;
                        }
                    }
                    Logger.logDebug(logComponent, "LocationPermissionChecker/isAppInForeground: " + foreground);

                    if (foreground) {
                        return checkFineLocationPermission();
                    }
                }
            }
            // Reached when no process list was available or the main process is not in the
            // foreground. A foreground service then still qualifies for the fine permission.
            activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                List<ActivityManager.RunningServiceInfo> services =
                        activityManager.getRunningServices(Integer.MAX_VALUE);
                for (ActivityManager.RunningServiceInfo service : services) {
                    if (context.getPackageName().equals(service.service.getPackageName())) {
                        // A service of this package that runs in the background does not count.
                        // Only a foreground service selects the fine permission.
                        if (service.foreground){
                            Logger.logDebug(logComponent,
                                    "LocationPermissionChecker/isServiceRunningInForeground: Foreground service: " +
                                            service.service.flattenToShortString());
                            return checkFineLocationPermission();
                        }
                    }
                }
            }

            // With neither a foreground process nor a foreground service, background location
            // access is required.
            return checkBackgroundLocationPermission();
        } else {
            return checkFineLocationPermission();
        }
    }

}
