/*
 * Callable whose call() returns EventViewModel.loadEvent for the event id fixed at construction.
 */
package com.cyvono.rever.ui.event;

import java.util.concurrent.Callable;

public final class EventViewModelCallable implements Callable {
    public final long eventId;

    public EventViewModelCallable(long eventId) {
        this.eventId = eventId;
    }

    @Override
    public final Object call() {
        return EventViewModel.loadEvent(this.eventId);
    }
}
