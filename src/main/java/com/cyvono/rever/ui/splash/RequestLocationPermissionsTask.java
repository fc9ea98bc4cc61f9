/*
 * Runnable that calls requestLocationPermissions on the activity it holds, at whatever time it is
 * run.
 */
package com.cyvono.rever.ui.splash;

public final class RequestLocationPermissionsTask implements Runnable {
    public final SplashActivity activity;

    public RequestLocationPermissionsTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.requestLocationPermissions();
    }
}
