package com.cyvono.rever.ui.event;

/**
 * Runnable that calls EventActivity.onChildFragmentRemoved on the captured activity.
 */
public final class EventActivityRefreshRunnable implements Runnable {
    public final EventActivity activity;

    public EventActivityRefreshRunnable(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        EventActivity.onChildFragmentRemoved(this.activity);
    }
}
