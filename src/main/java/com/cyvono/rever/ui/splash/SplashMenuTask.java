/*
 * Runnable that calls the static SplashActivity.resetParallaxViews with the activity it holds.
 */
package com.cyvono.rever.ui.splash;

public final class SplashMenuTask implements Runnable {
    public final SplashActivity activity;

    public SplashMenuTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.resetParallaxViews(activity);
    }
}
