/*
 * Runnable that calls EventActivity.hideChildFragmentFlag with the activity captured at
 * construction, so the call can be deferred.
 */
package com.cyvono.rever.ui.event;

public final class EventActivityHideChildFragmentRunnable implements Runnable {
    public final EventActivity activity;

    public EventActivityHideChildFragmentRunnable(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        EventActivity.hideChildFragmentFlag(this.activity);
    }
}
