/*
 * Runnable that calls the static SplashActivity.applyFullscreenRecyclerHeight with the activity it
 * holds.
 */
package com.cyvono.rever.ui.splash;

public final class SplashNavigateTask implements Runnable {
    public final SplashActivity activity;

    public SplashNavigateTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.applyFullscreenRecyclerHeight(activity);
    }
}
