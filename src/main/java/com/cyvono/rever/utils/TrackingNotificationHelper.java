/*
 * Creates the notification channels that tracking uses and builds the notifications shown while a
 * ride is idle, recording or paused, plus one-off challenge and error alerts. The constructor
 * deletes a legacy channel id and creates the three current channels only when they are absent, so
 * constructing it again creates no duplicates. Ride-state notifications come from getNotification:
 * they are ongoing, open MainActivity with a switch-to-track action, carry at most one button that
 * sends an action string to TrackingService, and are returned to the caller unposted. Challenge
 * and error alerts are posted directly under an id derived from the clock.
 */
package com.cyvono.rever.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;

import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.constants.ReverNotifications;
import com.cyvono.rever.manager.PermissionsManager;
import com.cyvono.rever.service.TrackingService;
import com.cyvono.rever.ui.main.MainActivity;

import java.util.Date;

public class TrackingNotificationHelper implements ReverNotifications {

    /**
     * These strings become the Intent action of the notification button aimed at TrackingService.
     */
    public static final String ACTION_START_TRACKING = "startTracking";
    public static final String ACTION_PAUSE_TRACKING = "pauseTracking";
    public static final String ACTION_RESUME_TRACKING = "resumeTracking";
    private final Context context;
    private final NotificationManager notificationManager;
    private final int icon;
    /**
     * Built once from the account's imperial setting at construction, so a later change of units
     * shows only in a new helper.
     */
    MetricsHelper metricsHelper;

    public TrackingNotificationHelper(Context context) {
        this.context = context;
        // The account manager's settings must already be available here, because construction
        // reads them.
        this.metricsHelper = new MetricsHelper(ReverApp.getInstance().getAccountManager().getAccountSettings().isImperialMetrics());

        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // delete the old, misspelled "rever_tracking_channgel" channel
        if (notificationManager.getNotificationChannel("rever_tracking_channgel") != null)
            notificationManager.deleteNotificationChannel("rever_tracking_channgel");

        // A channel's importance cannot be changed by the app once the channel exists, so it is
        // created only when missing; LOW keeps the ongoing ride notification silent.
        if (notificationManager.getNotificationChannel("rever_tracking_channel") == null)
            notificationManager.createNotificationChannel(new NotificationChannel("rever_tracking_channel", context.getString(R.string.rever_tracking), NotificationManager.IMPORTANCE_LOW));

        // The error and challenge channels use HIGH importance, so their alerts may make sound and
        // appear as heads-up notifications.
        if (notificationManager.getNotificationChannel("rever_tracking_errors_channel") == null)
            notificationManager.createNotificationChannel(new NotificationChannel("rever_tracking_errors_channel", context.getString(R.string.rever_tracking) + " - " + context.getString(R.string.errors), NotificationManager.IMPORTANCE_HIGH));

        if (notificationManager.getNotificationChannel("rever_tracking_challenge_channel") == null)
            notificationManager.createNotificationChannel(new NotificationChannel("rever_tracking_challenge_channel", context.getString(R.string.rever_tracking) + " - " + context.getString(R.string.challenge), NotificationManager.IMPORTANCE_HIGH));

        icon = R.drawable.icon_notification_bike;
    }

    /**
     * Example output: "<duration>  |  <distance> <unit>", with two spaces on each side of the bar.
     */
    private String formatRideStats(long duration, float distance) {
        return MetricsHelper.convertDuration(duration) + "  |  " + metricsHelper.convertDistance(distance) + " " + metricsHelper.getDistanceUnit();
    }

    /**
     * text and action are optional: a null text gives a title-only ticker, and a null action adds
     * no button, in which case actionTextId is never read.
     */
    private Notification getNotification(String title, String text, String action, int actionTextId) {
        Intent notifyIntent = new Intent(context, MainActivity.class);
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notifyIntent.setAction(context.getPackageName() + ".actionSwitchToTrack");
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one content PendingIntent for every
        // ride-state notification; Android 12 and later require a mutability flag such as
        // FLAG_IMMUTABLE.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Always goes to the low-importance tracking channel; setOngoing stops the user from
        // swiping it away.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "rever_tracking_channel")
                .setContentIntent(contentIntent)
                .setSmallIcon(icon)
                .setOngoing(true)
                .setColor(ResourcesCompat.getColor(context.getResources(), R.color.orange_default, null))
                .setCategory(NotificationCompat.CATEGORY_SERVICE);

        // setWhen takes the build time, so each rebuild refreshes the shown timestamp.
        builder.setWhen(System.currentTimeMillis()).setContentTitle(title);
        if (text != null)
            builder.setTicker(title + "  |  " + text).setContentText(text);
        else
            builder.setTicker(title);

        if (action != null) {
            Intent intent = new Intent(context, TrackingService.class);
            intent.setAction(action);
            // The three actions share request code 0 and the same service, but the action is part
            // of Intent equality, so each action gets its own PendingIntent.
            PendingIntent actionIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // The button label is the given string resource, converted to upper case.
            builder.addAction(icon, context.getString(actionTextId).toUpperCase(), actionIntent);
        }


        return builder.build();
    }

    /**
     * On Android 13 and later it returns 0 without posting when notification permission is
     * missing; otherwise it returns the id it posted.
     */
    private int showSpecialNotification(String title, String text, String channelID) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionsManager.forceCheckNotificationPermission(context)) {
                return 0;
            }
        }
        Intent notifyIntent = new Intent(context, MainActivity.class);
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notifyIntent.setAction(context.getPackageName() + ".actionSwitchToTrack");
        // The request code comes from the current time truncated to int, so each alert gets its
        // own tap intent instead of reusing the tracking one.
        PendingIntent contentIntent = PendingIntent.getActivity(context, (int) System.currentTimeMillis(), notifyIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // PRIORITY_MAX and the default sound, vibration and lights matter only before Android 8;
        // on newer versions the channel's importance governs the alert.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelID)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setContentIntent(contentIntent)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS);
        Notification notification = builder.build();
        notification.when = System.currentTimeMillis();
        notification.priority = Notification.PRIORITY_MAX;
        notification.flags |= NotificationCompat.FLAG_AUTO_CANCEL;
        Date date = new Date();
        // The id is the time in seconds modulo Integer.MAX_VALUE, e.g. 5,000,500 ms gives 5,000.
        // Two alerts posted within the same second share an id, so the later one replaces the
        // earlier.
        int notificationId = (int) ((date.getTime() / 1000L) % Integer.MAX_VALUE);
        notificationManager.notify(notificationId, notification);
        return notificationId;
    }

    /**
     * Cancels ids returned by showSpecialNotification or any other id posted through this manager.
     */
    public void cancelNotification(int id) {
        notificationManager.cancel(id);
    }

    /**
     * Auto-paused and paused differ only in title; both offer the resume action and show the ride
     * stats.
     */
    public Notification getAutoPausedNotification(long time, float distance) {
        return getNotification(context.getResources().getString(R.string.ride_auto_paused), formatRideStats(time, distance), ACTION_RESUME_TRACKING, R.string.resume);
    }

    /**
     * Has no stats text, so the ticker is the title alone.
     */
    public Notification getIdleNotification() {
        return getNotification(context.getResources().getString(R.string.tracking_idle), null, ACTION_START_TRACKING, R.string.trackfragment_starttracking_button);
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public Notification getPausedNotification(long time, float distance) {
        return getNotification(context.getResources().getString(R.string.ride_paused), formatRideStats(time, distance), ACTION_RESUME_TRACKING, R.string.resume);
    }

    /**
     * Offers the pause action, labelled with the stop-tracking string.
     */
    public Notification getRecordingNotification(long time, float distance) {
        return getNotification(context.getResources().getString(R.string.ride_recording), formatRideStats(time, distance), ACTION_PAUSE_TRACKING, R.string.trackfragment_stopttracking_button);
    }

    /**
     * The returned id is dropped, so the alert goes away only through auto-cancel on tap or by the
     * user dismissing it.
     */
    public void showChallengeNotification(String title, String text) {
        showSpecialNotification(title, text, "rever_tracking_challenge_channel");
    }

    public void showErrorNotification(String title, String text) {
        showSpecialNotification(title, text, "rever_tracking_errors_channel");
    }
}
