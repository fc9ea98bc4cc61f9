/*
 * Runnable that calls the static SplashActivity.checkOnlineAndLoadSettings with the activity it
 * holds.
 */
package com.cyvono.rever.ui.splash;

public final class SplashStartTask implements Runnable {
    public final SplashActivity activity;

    public SplashStartTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.checkOnlineAndLoadSettings(activity);
    }
}
