/*
 * Holds an activity and its manager, so that a dismissWindow call for that activity can be posted
 * to a view's queue and run later.
 */
package com.bosch.myspin.serversdk;

import android.app.Activity;

final class DismissRunnable implements Runnable {

    private final ConnectedWindowManager connectedWindowManager;
    private final Activity activity;

    DismissRunnable(ConnectedWindowManager connectedWindowManager, Activity activity) {
        this.connectedWindowManager = connectedWindowManager;
        this.activity = activity;
    }

    @Override
    public final void run() {
        connectedWindowManager.dismissWindow(activity);
    }
}
