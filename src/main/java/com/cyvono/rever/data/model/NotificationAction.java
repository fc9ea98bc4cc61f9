/*
 * RxJava Action holding one Notification; each run call passes it to Notification.runAction, so
 * the work waits until whoever holds the Action invokes run.
 */
package com.cyvono.rever.data.model;

import io.reactivex.functions.Action;

public final class NotificationAction implements Action {
    public final Notification notification;

    public NotificationAction(Notification notification) {
        this.notification = notification;
    }

    @Override  // io.reactivex.functions.Action
    public final void run() {
        Notification.runAction(this.notification);
    }
}
