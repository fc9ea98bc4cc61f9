/*
 * Callable that captures an id and, when called, returns Notification.countForId for it, so the
 * lookup waits until call runs.
 */
package com.cyvono.rever.data.model;

import java.util.concurrent.Callable;

public final class NotificationCountCallable implements Callable {
    public final long id;

    public NotificationCountCallable(long id) {
        this.id = id;
    }

    @Override  // java.util.concurrent.Callable
    public final Object call() {
        return Notification.countForId(this.id);
    }
}
