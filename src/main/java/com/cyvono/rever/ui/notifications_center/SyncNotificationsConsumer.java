/*
 * RxJava Consumer that holds an ArrayList given at construction. For each emitted list it calls
 * NotificationsPresenter.syncNotificationsHandler with the held ArrayList first and the emitted
 * list, cast to List, second.
 */
package com.cyvono.rever.ui.notifications_center;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class SyncNotificationsConsumer implements Consumer {

    public final ArrayList notifications;

    public SyncNotificationsConsumer(ArrayList notifications) {
        this.notifications = notifications;
    }

    @Override
    public final void accept(Object localNotifications) {
        NotificationsPresenter.syncNotificationsHandler(notifications, (List) localNotifications);
    }
}
