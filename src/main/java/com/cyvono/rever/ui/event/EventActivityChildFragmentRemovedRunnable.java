/*
 * Wraps a call to EventActivity.onChildFragmentRemoved in a Runnable that holds the activity, so
 * the call can be posted and run later.
 */
package com.cyvono.rever.ui.event;

public final class EventActivityChildFragmentRemovedRunnable implements Runnable {
    public final EventActivity activity;

    public EventActivityChildFragmentRemovedRunnable(EventActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        EventActivity.onChildFragmentRemoved(this.activity);
    }
}
