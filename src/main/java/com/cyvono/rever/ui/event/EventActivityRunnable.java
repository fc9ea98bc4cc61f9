package com.cyvono.rever.ui.event;

/**
 * Runnable that calls EventActivity.hideChildFragmentFlag on the captured activity.
 */
public final class EventActivityRunnable implements Runnable {
    public final EventActivity activity;

    public EventActivityRunnable(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        EventActivity.hideChildFragmentFlag(this.activity);
    }
}
