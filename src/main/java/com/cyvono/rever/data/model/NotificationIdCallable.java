/*
 * Callable that captures an id and, when called, returns Notification.findById for it, so the
 * lookup waits until call runs.
 */
package com.cyvono.rever.data.model;

import java.util.concurrent.Callable;

public final class NotificationIdCallable implements Callable {
    public final long id;

    public NotificationIdCallable(long id) {
        this.id = id;
    }

    @Override  // java.util.concurrent.Callable
    public final Object call() {
        return Notification.findById(this.id);
    }
}
