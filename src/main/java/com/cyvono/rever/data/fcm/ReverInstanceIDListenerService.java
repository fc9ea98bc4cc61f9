package com.cyvono.rever.data.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import app.push.NotificationConsumer;
import app.push.PushErrorConsumer;

import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.cyvono.rever.R;
import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.constants.ReverNotifications;
import com.cyvono.rever.data.model.NotificationCollection;
import com.cyvono.rever.events.event_bus.NotificationEvent;
import com.cyvono.rever.manager.PermissionsManager;
import com.cyvono.rever.manager.FentetecManager;
import com.cyvono.rever.ui.main.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Handles FCM token refreshes and incoming pushes. Freshchat pushes go to Freshchat only. Typed
 * pushes from signed-in users become local notifications. Every other push, and every typed one
 * that does not throw, is also passed to Fentetec.
 */
public class ReverInstanceIDListenerService extends FirebaseMessagingService implements ReverNotifications {

    /**
     * Assigned only inside the signed-in branch of onMessageReceived. The send methods are called
     * only from that branch, so they can rely on it being set.
     */
    private NotificationManager notificationManager;

    @Override
    public void onNewToken(@NotNull String refreshedToken) {
        super.onNewToken(refreshedToken);
        Timber.d("Got a new FCM token '%s'", refreshedToken);

        // The refreshed token goes to all three consumers, and each keeps its own copy. Leaving
        // one out means that service can no longer push to this device.
        Freshchat.getInstance(getApplicationContext()).setPushRegistrationToken(refreshedToken);
        ReverApp.getInstance().setFcmToken("Service", refreshedToken);
        FentetecManager.setDeviceToken(refreshedToken);
    }

    /**
     * Handle push
     */
    @Override
    public void onMessageReceived(@NotNull RemoteMessage remoteMessage) {
        try {
            // Users who are not signed in get no local notification, but their push still reaches
            // Fentetec below.
            if (ReverApp.getInstance().getAccountManager().isAuthorized()) {
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // This return means Freshchat pushes never reach
                // FentetecManager.handleNotification.
                if (Freshchat.isFreshchatNotification(remoteMessage)) {
                    Timber.d("Freshchat message received: %s", remoteMessage.getData().toString());
                    Freshchat.handleFcmMessage(getApplicationContext(), remoteMessage);
                    // Freshchat messages are not passed on to Fentetec
                    return;
                } else {
                    Timber.d("FCM message received: %s", remoteMessage.getData().toString());
                    // The channel is created only once. Its id must match the id passed to every
                    // NotificationCompat.Builder below, so renaming it here alone would post to a
                    // channel that does not exist.
                    if (notificationManager.getNotificationChannel("rever_channgel") == null) {
                        NotificationChannel notificationChannel = new NotificationChannel("rever_channgel", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }

                    // A push without a "type" key skips both the unread-count refresh and the
                    // local notification.
                    String type = remoteMessage.getData().get("type");
                    if (type != null) {
                        // Runs for any typed push, including types the switch does not handle.
                        fetchUnreadNotificationCount();
                        switch (type) {
                            case "Friend_INVITE":
                                // A missing id means no notification is posted. A non-numeric id
                                // makes parseLong throw, which the outer catch handles.
                                if (remoteMessage.getData().get("friend_id") != null) {
                                    sendFriendInvite(Long.parseLong(remoteMessage.getData().get("friend_id")), remoteMessage.getData().get("body"));
                                }
                                break;
                            case "INFORMATION":
                                sendInformation(remoteMessage.getData().get("alert"), remoteMessage.getData().get("message"));
                                break;
                            case "Group_INVITE":
                                if (remoteMessage.getData().get("group_id") != null) {
                                    sendGroupInvite(Long.parseLong(remoteMessage.getData().get("group_id")), remoteMessage.getData().get("body"));
                                }
                                break;
                        }
                    }
                }
            }

            FentetecManager.handleNotification(remoteMessage);
        } catch (Exception e) {
            Timber.d(e);
            e.printStackTrace();
        }
    }

    private void sendGroupInvite(long groupId, String message) {
        // On API 33 and above, nothing is posted unless notification permission is granted.
        if (Build.VERSION.SDK_INT >= 33 &&
                !PermissionsManager.forceCheckNotificationPermission(this)) {
            return;
        }
        // A time-based request code gives each push its own tap intent. Casting to int truncates
        // the millisecond count, which only needs to differ between pushes.
        PendingIntent pendingIntentPush = PendingIntent.getActivity(
                this,
                (int) System.currentTimeMillis(),
                new Intent(this, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);

        Intent yesReceive = new Intent(this, MainActivity.class);
        yesReceive.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        yesReceive.setAction(getPackageName()+".acceptRidingGroup");
        yesReceive.putExtra("riding_group_id", groupId);
        // Must equal the id passed to notify(4, ...) so the handler can dismiss this notification.
        // Because the id is fixed, a new group invite replaces the one on screen.
        yesReceive.putExtra("notification_id", 4);

        Intent cancelIntent = new Intent(this, CancelReceiver.class);
        cancelIntent.setAction(getPackageName()+".cancelInvitation");
        cancelIntent.putExtra("notification_id", 4);

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.setBigContentTitle(getString(R.string.ride_invitation));
        bigTextStyle.bigText(message);

        // Request codes 0 and 1 are also used in sendFriendInvite. Those intents differ by action,
        // so they stay distinct. FLAG_CANCEL_CURRENT leaves only the newest invite's buttons
        // working.
        PendingIntent pendingIntentYes =
                PendingIntent.getActivity(
                        this,
                        0,
                        yesReceive,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);

        PendingIntent pendingIntentCancel =
                PendingIntent.getBroadcast(
                        this,
                        1,
                        cancelIntent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT);

        // build notification
        Notification n = new NotificationCompat.Builder(this, "rever_channgel")
                .setSmallIcon(R.drawable.icon_notification_bike)
                .setContentTitle("REVER")
                .setContentText(message)
                .addAction(android.R.color.transparent, getString(R.string.accept), pendingIntentYes)
                .addAction(android.R.color.transparent, getString(R.string.decline), pendingIntentCancel)
                .setAutoCancel(true)
                .setStyle(bigTextStyle)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(0)
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setContentIntent(pendingIntentPush)
                .build();

        n.flags |= Notification.FLAG_AUTO_CANCEL;

        notificationManager.notify(4, n);
    }

    private void sendFriendInvite(long id, String message) {
        if (Build.VERSION.SDK_INT >= 33 &&
                !PermissionsManager.forceCheckNotificationPermission(this)) {
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        intent.setAction(getPackageName() + ".clickFriend");
        intent.putExtra("friend_id", id);
        // Fixed id 3 matches notify(3, ...), so a newer friend invite replaces the older one.
        intent.putExtra("notification_id", 3);
        intent.putExtra("message", message);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);

        Intent yesReceive = new Intent(this, MainActivity.class);
        yesReceive.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        yesReceive.setAction(getPackageName() + ".acceptFriend");
        yesReceive.putExtra("friend_id", id);
        yesReceive.putExtra("notification_id", 3);

        Intent noReceive = new Intent(this, MainActivity.class);
        noReceive.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        noReceive.setAction(getPackageName() + ".rejectFriend");
        noReceive.putExtra("friend_id", id);
        noReceive.putExtra("notification_id", 3);

        PendingIntent pendingIntentYes =
                PendingIntent.getActivity(
                        this,
                        0,
                        yesReceive,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT
                );

        PendingIntent pendingIntentNo =
                PendingIntent.getActivity(
                        this,
                        1,
                        noReceive,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_CANCEL_CURRENT
                );

        // build notification
        Notification n = new NotificationCompat.Builder(this, "rever_channgel")
                .setSmallIcon(R.drawable.icon_notification_bike)
                .setContentTitle("REVER")
                .setContentText(message)
                .setTicker("REVER")
                .addAction(android.R.color.transparent, getString(R.string.accept), pendingIntentYes)
                .addAction(android.R.color.transparent, getString(R.string.reject), pendingIntentNo)
                .setAutoCancel(true)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setContentIntent(pendingIntent)
                .build();

        // These fields override the builder's when and priority values on the built notification.
        n.when = System.currentTimeMillis();
        n.priority = Notification.PRIORITY_MAX;
        n.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(3, n);
    }

    private void sendInformation(String title, String message) {
        if (Build.VERSION.SDK_INT >= 33 &&
                !PermissionsManager.forceCheckNotificationPermission(this)) {
            return;
        }
        PendingIntent pendingIntentPush = PendingIntent.getActivity(
                this,
                (int) System.currentTimeMillis(),
                new Intent(this, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);

        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("alert", title);
        intent.putExtra("message", message);
        // Fixed id 5 matches notify(5, ...), so only the latest information push stays visible.
        intent.putExtra("notification_id", 5);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE);

        // build notification
        Notification n = new NotificationCompat.Builder(this, "rever_channgel")
                .setSmallIcon(R.drawable.icon_notification_bike)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_LIGHTS | Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setContentIntent(pendingIntentPush)
                .build();
        n.flags |= Notification.FLAG_AUTO_CANCEL;
        notificationManager.notify(5, n);
    }

    /**
     * Static entry point used by the subscribe callback in fetchUnreadNotificationCount.
     */
    public static void applyUnreadBadge(NotificationCollection collection) {
        updateShortcutBadge(collection);
    }

    public static void logUnreadCountError(Throwable t) {
        logUnreadError(t);
    }

    /**
     * The request runs on the io scheduler, and the result is handled on the main thread. Failures
     * are only logged.
     */
    private void fetchUnreadNotificationCount() {
        ReverWebService.getInstance().getService().
                fetchUnreadCount(ReverApp.getInstance().getAccountManager().getMyId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NotificationConsumer(), new PushErrorConsumer());
    }

    private static void updateShortcutBadge(NotificationCollection collection) {
        ReverApp app = ReverApp.getInstance();
        // The badge count is read from the account manager, not from the fetched collection.
        // NotificationEvent then tells subscribers to refresh.
        ShortcutBadger.applyCount(app.getApplicationContext(), app.getAccountManager().getUnseenCount());
        EventBus.getDefault().post(new NotificationEvent());
    }

    private static void logUnreadError(Throwable throwable) {
        Timber.e(throwable, "Error getting unread notification count");
    }
}
