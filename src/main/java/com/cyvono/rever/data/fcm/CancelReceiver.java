/*
 * Cancels a posted notification when a broadcast arrives, using the id carried in the intent's
 * "notification_id" extra.
 */
package com.cyvono.rever.data.fcm;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class CancelReceiver extends BroadcastReceiver
{
    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without the extra yields 0, so notification 0 is the one cancelled.
        int notificationId = intent.getIntExtra("notification_id", 0);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(notificationId);
    }
}
