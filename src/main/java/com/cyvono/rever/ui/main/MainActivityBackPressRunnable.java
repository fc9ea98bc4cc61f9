/*
 * When run, calls MainActivity.callSuperOnBackPressed, so back handling can be deferred, for
 * example posted to run later.
 */
package com.cyvono.rever.ui.main;

public final class MainActivityBackPressRunnable implements Runnable {
    public final MainActivity activity;

    public MainActivityBackPressRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity.callSuperOnBackPressed(this.activity);
    }
}
