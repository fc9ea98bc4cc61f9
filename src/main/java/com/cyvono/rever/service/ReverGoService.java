/*
 * Runs a foreground service that keeps scanning for one registered beacon, identified by a major
 * and minor string pair, and reports whether it is in range. The pair comes from the stored
 * account in onCreate, from bind intent extras in onBind, or from a change message handled by
 * IncomingHandler; each path stops any running scan before starting a new one. Beacon and
 * Bluetooth callbacks update the in-range flag and the foreground notification, and forward the
 * change to TrackingServiceManager and to a client Messenger. A five-second timer task repeats the
 * status and polls Bluetooth. If the service is destroyed while still scanning, it broadcasts a
 * request to be restarted.
 */
package com.cyvono.rever.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.res.ResourcesCompat;

import com.minew.beacon.BluetoothState;
import com.minew.beacon.MinewBeacon;
import com.cyvono.rever.R;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.ReverGoManager;
import com.cyvono.rever.manager.TrackingServiceManager;
import com.cyvono.rever.ui.main.MainActivity;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

public class ReverGoService extends Service implements ReverGoManager.BeaconStatusListener {
    /**
     * Period of UpdaterTask; the first run starts with no delay.
     */
    private static final int UPDATE_TASK_INTERVAL_MSECS = 5000;
    /**
     * How long onCreate waits, when no Go is stored, for onBind or a message to start a scan
     * before the service stops itself.
     */
    private static final int BIND_WAIT_INTERVAL_MSECS = 3000;

    /**
     * Static so the UpdaterTask can reach the running instance; weak so this reference alone does
     * not keep a destroyed service in memory.
     */
    private static WeakReference<ReverGoService> weakRefToService;
    /**
     * Static, so a timer left over from an earlier instance is still found and cancelled by the
     * next startTimer.
     */
    private static Timer updaterTimer;
    private UpdaterTask updaterTask;
    private ReverGoManager reverGoManager;
    private boolean isScanning;
    private boolean isInRange;
    /**
     * Cleared in onDestroy so timer ticks that fire after destruction do nothing.
     */
    private boolean isAlive = false;
    /**
     * Together with minor, identifies the Go being scanned for; set to empty strings when the Go
     * is removed.
     */
    private String major;
    private String minor;
    /**
     * Starts as PowerOn, so the first PowerOn callback does nothing and a PowerOff callback is
     * treated as a real change.
     */
    private BluetoothState lastBluetoothState = BluetoothState.BluetoothStatePowerOn;
    /**
     * Id of the Bluetooth-off error notification, kept so it can be cancelled when Bluetooth comes
     * back; -1 means none has been shown.
     */
    private int lastBluetoothErrorNotificationId = -1;
    /**
     * Both timestamps use -1 to mean no event seen since scanning restarted, which makes the
     * elapsed time logged on the next event 0.
     */
    private long lastAppearTimeMsecs = -1;
    private long lastDisappearTimeMsecs = -1;
    private NotificationManager notificationManager;
    private NotificationCompat.Builder statusNotificationBuilder;
    private NotificationCompat.Builder errorsNotificationBuilder;
    private Messenger outgoingMessenger;
    private Messenger incomingMessenger;

    @Override
    public void onCreate() {
        // Marks the instance live and published before any scan or timer starts, because
        // UpdaterTask checks both on every tick.
        Timber.d("onCreate");

        isAlive = true;
        weakRefToService = new WeakReference<>(this);
        reverGoManager = ReverGoManager.getInstance(getBaseContext());
        AccountManager accountManager = new AccountManager(getBaseContext());
        this.incomingMessenger = new Messenger(new IncomingHandler(this));

        boolean hasReverGo = reverGoManager.hasReverGo(accountManager);

        // See if we already have REVER GO
        if (!hasReverGo) {
            // No REVER GO, wait BIND_WAIT_INTERVAL_MSECS to give onBind a chance
            Timer t = new Timer();
            t.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer thread; isScanning is true only if onBind or checkReverGo
                    // found a Go during the wait.
                    if (!isScanning) {
                        // onBind probably didn't give us a REVER GO - stop and quit
                        Timber.d("No REVER Go! registered, aborting service.");
                        stopSelf();
                    }
                }
            }, BIND_WAIT_INTERVAL_MSECS);
        } else {
            Timber.d("onCreate - has go!");

            // Had REVER GO. Start scanning.
            try {
                major = accountManager.getReverGoMajor();
                minor = accountManager.getReverGoMinor();
                // Set before the scan starts, so the delayed check and onDestroy both see this
                // instance as scanning.
                isScanning = true;

                startTimer();
                // Promotes the service to the foreground first, with the not-in-range text, before
                // any beacon callback can change it.
                startForeground(R.string.go_notification_not_in_range);
                reverGoManager.startScan(this, major, minor);
            } catch (Exception e) {
                Log.e(getClass().getSimpleName(), "Exception caught!", e);
            }
        }

        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        Timber.d("onBind");

        // Extras sent by the binding client; a missing or empty value on either one means no Go.
        String major = intent.getStringExtra("rever_go_major");
        String minor = intent.getStringExtra("rever_go_minor");

        try {
            boolean hasReverGo = major != null && !major.isEmpty() && minor != null && !minor.isEmpty();

            // See if we already have REVER GO
            if (!hasReverGo) {
                // No REVER GO. Stop scanning and quit.
                Timber.d("onBind - no go!");

                if (isScanning) {
                    reverGoManager.stopScan();
                }
                // The scan flag is left as it is, so if it was true, onDestroy still broadcasts a
                // restart.
                stopSelf();
            } else {
                Timber.d("onBind - has go!");

                // The same Go only restarts the scan if it had stopped, for example after
                // Bluetooth went off, so a repeated bind does not reset a running scan.
                if (this.major != null && this.minor != null && major.equals(this.major) && minor.equals(this.minor)) {
                    Timber.d("onBind - has same go!");

                    if (!isScanning) {
                        isScanning = true;
                        isInRange = false;
                        startTimer();
                        startForeground(R.string.go_notification_not_in_range);
                        reverGoManager.startScan(this, this.major, this.minor);
                    }
                } else {
                    // Had a diff REVER GO. Start scanning for new one.
                    Timber.d("onBind - new go!");

                    if (isScanning) {
                        reverGoManager.stopScan();
                    }
                    // The new pair replaces the old one and in-range is cleared, because the old
                    // Go's state does not apply to the new one.
                    isScanning = true;
                    isInRange = false;
                    this.major = major;
                    this.minor = minor;
                    startTimer();
                    startForeground(R.string.go_notification_not_in_range);
                    reverGoManager.startScan(this, this.major, this.minor);
                }
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Exception caught!", e);
        }

        // The binder is returned even when the service just stopped itself, so the client can
        // still send messages.
        return incomingMessenger.getBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStart");

        super.onStartCommand(intent, flags, startId);
        // Asks the system to recreate the service after it is killed; onCreate then reads the
        // stored Go again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");

        isAlive = false;

        // Stops status ticks before deciding about a restart.
        cancelTimer();

        // Only a service stopped while it still meant to scan asks to be restarted. The Go-removed
        // and Bluetooth-off paths clear isScanning first, so they do not trigger a restart.
        if (isScanning) {
            Intent restartIntent = new Intent("com.cyvono.rever.service.RestartReverGoService");
            restartIntent.setClass(this, ReverGoServiceStarter.class);
            this.sendBroadcast(restartIntent);
        }
    }

    private void startTimer() {
        // Cancelling first means that calling this again never leaves two timers running; it also
        // clears updaterTask, so a new task is always made below, because a cancelled TimerTask
        // cannot be scheduled again.
        cancelTimer();

        updaterTimer = new Timer();
        if (updaterTask == null) {
            updaterTask = new UpdaterTask();
        }
        // Fixed-delay schedule: first tick immediately, then every 5000 ms after the end of the
        // previous one.
        updaterTimer.schedule(updaterTask, 0, UPDATE_TASK_INTERVAL_MSECS);
    }

    private void cancelTimer() {
        if (updaterTask != null) {
            updaterTask.cancel();
            updaterTask = null;
        }

        if (updaterTimer != null) {
            updaterTimer.cancel();
            updaterTimer.purge();
            updaterTimer = null;
        }
    }

    @Override
    public void onAppearBeacon(MinewBeacon minewBeacon) {
        lastAppearTimeMsecs = System.currentTimeMillis();
        // Time out of range before this appearance, for example a disappearance at 10,000 ms and
        // an appearance at 75,000 ms give 65,000 ms, which is logged as 01:05.
        long disappearTimeMsecs = lastDisappearTimeMsecs > 0 ? lastAppearTimeMsecs - lastDisappearTimeMsecs : 0;
        Timber.d("onAppearBeacon - %s since disappear", DateUtils.formatElapsedTime(disappearTimeMsecs / 1000));

        isInRange = true;
        // Posting again under the same notification id updates the existing foreground
        // notification in place.
        startForeground(R.string.go_notification_in_range);
        TrackingServiceManager.getInstance(false).sendReverGoInRange();
        // Only pushes to a client that has sent HELLO; replyMessage also checks that the client's
        // binder is still alive.
        if (outgoingMessenger != null) {
            replyStatus();
        }
    }

    @Override
    public void onDisappearBeacon(MinewBeacon minewBeacon) {
        lastDisappearTimeMsecs = System.currentTimeMillis();
        // Mirror of onAppearBeacon: the time spent in range before this disappearance.
        long appearTimeMsecs = lastAppearTimeMsecs > 0 ? lastDisappearTimeMsecs - lastAppearTimeMsecs : 0;
        Timber.d("onDisappearBeacon - %s since appear", DateUtils.formatElapsedTime(appearTimeMsecs / 1000));

        isInRange = false;
        startForeground(R.string.go_notification_not_in_range);
        TrackingServiceManager.getInstance(false).sendReverGoOutOfRange();
        if (outgoingMessenger != null) {
            replyStatus();
        }
    }

    @Override
    public void onBluetoothStateChanged(BluetoothState bluetoothState) {
        try {
            Timber.d("onBluetoothStateChanged");

            switch (bluetoothState) {
                case BluetoothStatePowerOn:
                    // Bluetooth is on - start scanning if it wasn't on earlier
                    if (lastBluetoothState != BluetoothState.BluetoothStatePowerOn) {
                        // The id is greater than 0 only after a Bluetooth-off error was shown, so
                        // this cancels that error now that Bluetooth is back.
                        if (lastBluetoothErrorNotificationId > 0) {
                            notificationManager.cancel(lastBluetoothErrorNotificationId);
                        }
                        startForeground(R.string.go_notification_not_in_range);
                        isScanning = true;
                        isInRange = false;
                        // Resets the timestamps so that the first event after the restart logs 0
                        // instead of a gap that spans the outage.
                        lastAppearTimeMsecs = lastDisappearTimeMsecs = -1;
                        reverGoManager.startScan(this, major, minor);
                    }
                    break;
                case BluetoothStatePowerOff:
                    // Bluetooth is off - stop scanning
                    if (lastBluetoothState == BluetoothState.BluetoothStatePowerOn) {
                        startForeground(R.string.go_notification_bluetooth_off);
                        lastBluetoothErrorNotificationId = showErrorNotification(R.string.go_notification_title, R.string.go_notification_error_bluetooth_off);
                        // Cleared so that onDestroy does not request a restart while Bluetooth is
                        // off.
                        isScanning = false;
                        isInRange = false;
                        lastAppearTimeMsecs = lastDisappearTimeMsecs = -1;
                        reverGoManager.stopScan();
                    }
                    break;
                case BluetoothStateNotSupported:
                    // Bluetooth is not supported
                    isScanning = false;
                    isInRange = false;
                    lastAppearTimeMsecs = lastDisappearTimeMsecs = -1;
                    showErrorNotification(R.string.go_notification_title, R.string.go_notification_bluetooth_not_supported);
                    // Leaves the foreground state and removes the status notification; the error
                    // notification posted above stays, since it has its own id.
                    stopForeground(true);
                    cancelTimer();
                    break;
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Exception caught!", e);
        }

        // Updated after the switch, even when a step above threw, so the next callback compares
        // against this state.
        lastBluetoothState = bluetoothState;
    }

    private void startForeground(int stringId) {
        String title = getString(R.string.go_notification_title);
        String message = getString(stringId);
        // Reuses one fixed notification id, so each call replaces the notification rather than
        // adding one.
        startForeground(9, getNotification(title, message));
    }

    private void setOutgoingMessenger(Message inMsg) {
        // The client's reply Messenger from its HELLO message; later statuses go there until
        // another HELLO replaces it.
        this.outgoingMessenger = inMsg.replyTo;
    }

    private boolean isOutgoingMessengerBound() {
        // A dead or unreachable client binder makes replies return silently instead of failing on
        // send.
        return outgoingMessenger != null &&
                outgoingMessenger.getBinder().isBinderAlive() &&
                outgoingMessenger.getBinder().pingBinder();
    }

    private void replyMessage(int what, Bundle data) {
        if (!isOutgoingMessengerBound()) return;

        // A pooled Message with both integer args set to 0; the payload travels only in the
        // Bundle.
        Message msg = Message.obtain(null, what, 0, 0);
        msg.setData(data);
        try {
            outgoingMessenger.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void replyStatus() {
        Bundle bundle = new Bundle();
        // Sends the current in-range flag under key "status"; it is false while not scanning,
        // since every stop path clears it.
        bundle.putBoolean("status", isInRange);
        // 21: status reply
        replyMessage(21, bundle);
    }

    private void checkReverGo(Bundle data) {
        try {
            Timber.d("checkReverGo");

            String major = data.getString("rever_go_major");
            String minor = data.getString("rever_go_minor");
            boolean hasReverGo = major != null && !major.isEmpty() && minor != null && !minor.isEmpty();

            // See if we already have REVER GO
            if (!hasReverGo) {
                // No REVER GO. Stop scanning and quit.
                Timber.d("checkReverGo - no go!");

                // Clears the pair, so a later Go is never treated as the same one.
                this.major = this.minor = "";
                if (isScanning) {
                    isScanning = false;
                    reverGoManager.stopScan();
                }
                stopForeground(true);
                stopSelf();
            } else {
                Timber.d("checkReverGo - has go!");

                if (isScanning) {
                    // A running scan for the same pair is left alone; a different pair stops the
                    // old scan before the new one starts below.
                    if (major.equals(this.major) && minor.equals(this.minor)) {
                        // Already scanning for this REVER GO
                        Timber.d("checkReverGo - has same go, running");

                        return;
                    } else {
                        reverGoManager.stopScan();
                    }
                }

                Timber.d("checkReverGo - scanning for new go!");

                // Unlike onBind, the timer is left as it is here.
                startForeground(R.string.go_notification_not_in_range);
                isScanning = true;
                isInRange = false;
                this.major = major;
                this.minor = minor;
                reverGoManager.startScan(this, major, minor);
            }
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Exception caught!", e);
        }
    }

    private void setupNotifications() {
        // Builders and channels are made once per instance and reused by every later notification.
        if (notificationManager != null) {
            // Using existing builder and manager
            return;
        } else {
            // Need to create new notification builder and manager
            notificationManager = (NotificationManager) getBaseContext().getSystemService(NOTIFICATION_SERVICE);

            // Note: Create different notification channels for each event type - NOT required for SDK < 26
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channels are created only when absent, since an existing channel keeps its
                // user-set importance.
                if (notificationManager.getNotificationChannel("rever_go_channel") == null) {
                    NotificationChannel channel = new NotificationChannel(
                            "rever_go_channel",
                            getBaseContext().getString(R.string.go_notification_channel_name),
                            NotificationManager.IMPORTANCE_LOW);
                    notificationManager.createNotificationChannel(channel);
                }
                if (notificationManager.getNotificationChannel("rever_go_errors_channel") == null) {
                    NotificationChannel channel = new NotificationChannel(
                            "rever_go_errors_channel",
                            getBaseContext().getString(R.string.go_notification_channel_name) + " - " + getBaseContext().getString(R.string.errors),
                            NotificationManager.IMPORTANCE_HIGH);
                    notificationManager.createNotificationChannel(channel);
                }
            }

            // The bike icon is used on Lollipop and later; older versions get the plain icon.
            boolean useBikeIcon = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
            int iconId = useBikeIcon ? R.drawable.icon_notification_bike : R.drawable.icon_notification;

            // Intent for activity to start when user taps the row in the system tray
            Intent notificationIntent = new Intent(getBaseContext(), MainActivity.class);
            // Brings an existing MainActivity to the front, with the custom action, instead of
            // stacking a new copy.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            notificationIntent.setAction(getBaseContext().getPackageName() + ".actionSwitchToTrack");
            // FLAG_UPDATE_CURRENT refreshes extras on the single request code 0; FLAG_IMMUTABLE
            // keeps the receiver from changing the intent.
            PendingIntent resultIntent = PendingIntent.getActivity(getBaseContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            // Status notifications - use IMPORTANCE_LOW for SDK >= 26, default priority for SDK < 26
            statusNotificationBuilder = new NotificationCompat.Builder(getBaseContext(), "rever_go_channel")
                    .setContentIntent(resultIntent)
                    .setSmallIcon(iconId)
                    .setAutoCancel(true)
                    .setColor(ResourcesCompat.getColor(getBaseContext().getResources(), R.color.green, null))
                    .setCategory(Notification.CATEGORY_SERVICE);

            // Error notifications - use IMPORTANCE_HIGH for SDK >= 26, priority MAX for SDK < 26
            errorsNotificationBuilder = new NotificationCompat.Builder(getBaseContext(), "rever_go_errors_channel")
                    .setContentIntent(resultIntent)
                    .setPriority(Notification.PRIORITY_MAX)
                    .setSmallIcon(iconId)
                    .setAutoCancel(true)
                    .setColor(ResourcesCompat.getColor(getBaseContext().getResources(), R.color.red, null))
                    .setCategory(Notification.CATEGORY_SERVICE);
        }
    }

    private Notification getNotification(String title, String text) {
        setupNotifications();

        // The shared builder is changed in place, so each call overwrites the previous title, text
        // and time before building.
        statusNotificationBuilder.setWhen(System.currentTimeMillis())
                .setTicker(title + "  |  " + text)
                .setContentTitle(title)
                .setContentText(text);

        return statusNotificationBuilder.build();
    }

    private int showErrorNotification(int titleId, int textId) {
        setupNotifications();

        String title = getBaseContext().getString(titleId);
        String text = getBaseContext().getString(textId);
        errorsNotificationBuilder.setTicker(title + "  |  " + text)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(text));

        Notification notification = errorsNotificationBuilder.build();
        // Sets time, priority and auto-cancel again on the built object, so they apply whatever
        // the builder produced.
        notification.when = System.currentTimeMillis();
        notification.priority = Notification.PRIORITY_MAX;
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Id from whole seconds since the epoch, for example 5,000,500 ms gives 5000; two errors
        // within the same second share an id, and the second replaces the first.
        int id = (int) (new Date().getTime() / 1000L % Integer.MAX_VALUE);
        notificationManager.notify(id, notification);
        return id;
    }

    private static class IncomingHandler extends Handler {
        /**
         * Weak, so messages still queued do not keep a destroyed service alive; a cleared
         * reference makes them no-ops.
         */
        private final WeakReference<ReverGoService> goService;

        private IncomingHandler(ReverGoService service) {
            goService = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            ReverGoService goService = this.goService.get();
            if (goService == null) {
                return;
            }

            // Handles three request codes from the client; any other code goes to the default
            // Handler, which ignores it.
            switch (msg.what) {
                case 1: {
                    Timber.d("handleMessage - got HELLO");

                    // Must come before status replies can reach the client, because replyMessage
                    // needs this messenger.
                    goService.setOutgoingMessenger(msg);
                    break;
                }

                case 20: {
                    Timber.d("handleMessage - got STATUS_REQUEST");

                    goService.replyStatus();
                    break;
                }

                case 1003: {
                    Timber.d("handleMessage - got REVER_GO_CHANGED");

                    // The Bundle carries the same major and minor keys as the bind intent extras.
                    goService.checkReverGo(msg.getData());
                    break;
                }

                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    private class UpdaterTask extends TimerTask {
        @Override
        public void run() {
            try {
                // Runs on the Timer thread and reads the live instance through the static
                // reference, so a tick after destruction exits here.
                ReverGoService reverGoService = weakRefToService.get();
                if (reverGoService == null || !reverGoService.isAlive) {
                    return;
                }

                if (outgoingMessenger != null) {
                    reverGoService.replyStatus();
                }

                // In-range is sent again on every tick, but out-of-range only while
                // TrackingServiceManager reports a connection.
                if (reverGoService.isInRange) {
                    TrackingServiceManager.getInstance(false).sendReverGoInRange();
                } else if (TrackingServiceManager.getInstance(false).isConnected()) {
                    TrackingServiceManager.getInstance(false).sendReverGoOutOfRange();
                }

                // Polls Bluetooth and passes the service, which is the manager's status listener;
                // a changed state can arrive through onBluetoothStateChanged.
                reverGoManager.checkBluetoothState(reverGoService);
            } catch (Exception e) {
                // Caught so an exception does not end the Timer thread and stop the later ticks.
                Log.e(getClass().getSimpleName(), "Exception caught!", e);
            }
        }
    }
}
