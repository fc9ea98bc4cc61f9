/*
 * Wraps a list of notifications in one object and hands back the same list it was given, without
 * copying it.
 */
package com.cyvono.rever.data.model;

import java.util.ArrayList;

public class NotificationCollection {
    private ArrayList<Notification> notifications;

    public NotificationCollection(ArrayList<Notification> notifications) {
        this.notifications = notifications;
    }

    public ArrayList<Notification> getNotifications() {
        return notifications;
    }
}
