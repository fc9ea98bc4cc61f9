/*
 * Runnable that calls the static SplashActivity.applyRecyclerHeight with the activity it holds.
 */
package com.cyvono.rever.ui.splash;

public final class SplashRestartTask implements Runnable {
    public final SplashActivity activity;

    public SplashRestartTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.applyRecyclerHeight(activity);
    }
}
