/*
 * Click listener that keeps a Gson JsonObject next to the notification. On click it passes the
 * adapter, JSON, notification and view to the static
 * NotificationsRVAdapter.emitJsonActionFromView.
 */
package com.cyvono.rever.adapter;

import android.view.View;

import com.google.gson.JsonObject;
import com.cyvono.rever.data.model.Notification;

public final class NotificationJsonClickListener implements View.OnClickListener {
    public final NotificationsRVAdapter adapter;
    public final JsonObject json;
    public final Notification notification;
    public NotificationJsonClickListener(final NotificationsRVAdapter adapter, final JsonObject json, final Notification notification) {
        this.adapter = adapter;
        this.json = json;
        this.notification = notification;
    }

    @Override
    public final void onClick(final View view) {
        NotificationsRVAdapter.emitJsonActionFromView(adapter, json, notification, view);
    }
}
