/*
 * Runs a foreground location service that, while the link-sharing mode or the friends-sharing mode
 * is on, receives high-accuracy fixes and posts positions to the web service. After a successful
 * post, further fixes are skipped for 30 seconds. Clients bind through a Messenger, and its
 * handler flips the two mode flags: tracking starts when the first mode turns on and stops when
 * the last one turns off. A notification button sends an action back through onStartCommand that
 * ends both modes, either by telling a bound client or by saving the settings directly. Removing
 * location updates is asynchronous, so isStopping and isGettingLocationUpdates let a late fix or a
 * failed removal trigger stopSharing again.
 */
package com.cyvono.rever.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Granularity;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.cyvono.rever.R;
import com.cyvono.rever.data.api.ReverWebService;
import com.cyvono.rever.data.model.ShareLocationResult;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.PermissionsManager;
import com.cyvono.rever.manager.TrackingServiceManager;
import com.cyvono.rever.ui.live_ride.CalraRelSettingsActivity;
import com.cyvono.rever.utils.DateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class CalraRelService extends Service implements LocationListener {
    /**
     * Gives in-process code direct access to the running service instance.
     */
    public class LocalBinder extends Binder {
        public CalraRelService getService() {
            return CalraRelService.this;
        }
    }

    /**
     * Holds the service through a WeakReference so queued messages cannot keep a destroyed service
     * alive; once it is collected, messages fall through to the default Handler behaviour.
     */
    private static class IncomingHandler extends Handler {
        private final WeakReference<CalraRelService> calraRelService;

        private IncomingHandler(final CalraRelService service){
            this.calraRelService = new WeakReference<>(service);
        }

        @Override
        public void handleMessage(Message msg) {
            if(msg == null){
                return;
            }

            CalraRelService localService = this.calraRelService.get();
            if(localService == null){
                super.handleMessage(msg);
                return;
            }

            // The two modes share one tracking session: turning a mode on starts sharing only if
            // the other mode was off, and turning one off stops sharing only if the other is off
            // too. Example: link on starts, friends on does nothing, link off does nothing because
            // friends is still on, friends off stops.
            switch (msg.what) {
                case 1:
                    Timber.d("got HELLO");
                    // Keeps msg.replyTo so the service can later send the stop code 2002 back to
                    // this client.
                    localService.setOutgoingMessenger(msg);
                    break;
                case 2:
                    Timber.d("got GOODBYE");
                    break;
                case 2001:
                    Timber.d("got LIVE_RIDE_LINK_START_SHARING");
                    localService.setIsLinkSharing(true);
                    if (!localService.isFriendSharing()) {
                        localService.startSharing();
                    }
                    break;
                case 2002:
                    Timber.d("got LIVE_RIDE_LINK_STOP_SHARING");
                    localService.setIsLinkSharing(false);
                    if (!localService.isFriendSharing()) {
                        localService.stopSharing();
                    }
                    break;
                case 2021:
                    Timber.d("got LIVE_RIDE_FRIENDS_START_SHARING");
                    localService.setIsFriendSharing(true);
                    if (!localService.isLinkSharing()) {
                        localService.startSharing();
                    }
                    break;
                case 2022:
                    Timber.d("got LIVE_RIDE_FRIENDS_STOP_SHARING");
                    localService.setIsFriendSharing(false);
                    if (!localService.isLinkSharing()) {
                        localService.stopSharing();
                    }
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    /**
     * Fixes are requested every 3000 ms; the send interval is ten times that, 30000 ms.
     */
    public static final long UPDATE_INTERVAL_MSECS = 3000;
    public static final long SEND_INTERVAL_MSECS = 3000 * 10;
    public static final String ACTION_STOP_SHARING = "stopLinkSharing";
    /**
     * Fixes whose reported accuracy radius exceeds 100 m are dropped in onNewLocation; fixes
     * without an accuracy value are kept.
     */
    private static final float LOCATION_ACCURACY_THRESHOLD_M = 100.0f;

    private boolean isLinkSharing = false;
    private boolean isFriendSharing = false;
    private boolean isForeground = false;

    private FusedLocationProviderClient locationProviderClient;
    private LocationRequest mTrackingLocationRequest;

    /**
     * Set by stopSharing and cleared when startSharing runs again.
     */
    private boolean isStopping;
    /**
     * True while updates are registered, and also when removing them failed, so stopSharing knows
     * it must try to unregister again.
     */
    private boolean isGettingLocationUpdates;
    private int icon;
    private Messenger incomingMessenger;
    private Messenger outgoingMessenger;
    /**
     * Set only when the server answers "success"; while it is null, every acceptable fix is sent
     * without throttling.
     */
    private Date lastSuccessfulSendTime;

    /**
     * Removal completes asynchronously, and the listener passes the Task to
     * handleClearLocationResult, which drops the client only on success. If removeLocationUpdates
     * throws, the flag is left true so a later stopSharing retries.
     */
    private void clearLocationProviderClient() {
        if (locationProviderClient != null) {
            try {
                Task<Void> removeTask = locationProviderClient.removeLocationUpdates(locationCallback);
                removeTask.addOnCompleteListener(new CalraRelTaskListener(this));
            } catch (Exception e) {
                Timber.e(e, "Lost location permissions, couldn't update location request");
                isGettingLocationUpdates = true;
            }
        }
    }

    private FusedLocationProviderClient getLocationProviderClient() {
        if (locationProviderClient == null) {
            locationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        }
        return locationProviderClient;
    }

    /**
     * Tapping the notification opens the settings screen and reuses an existing instance on top. A
     * text id of 0 omits the content text. A non-null action adds a button whose PendingIntent
     * delivers that action back to this service's onStartCommand.
     */
    private Notification getNotification(int title, int text, String action, int actionText) {
        String strTitle = getString(title);
        String strText = (text > 0) ? getString(text) : null;
        Intent startIntent = new Intent(this, CalraRelSettingsActivity.class);
        startIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                startIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "rever_live_ride");
        builder.
                setContentIntent(contentIntent).
                setSmallIcon(icon).
                setAutoCancel(true).
                setColor(ResourcesCompat.getColor(getResources(), R.color.orange_default, null))
                .setCategory("service");
        builder
                .setWhen(System.currentTimeMillis())
                .setContentTitle(strTitle);

        if (strText != null) {
            builder
                    .setTicker(strTitle + "  |  " + strText)
                    .setContentText(strText);
        } else {
            builder.setTicker(strTitle);
        }

        if (action != null) {
            Intent stopIntent = new Intent(this, getClass());
            stopIntent.setAction(action);
            PendingIntent pendingIntent = PendingIntent.getService(this, 0,
                    stopIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            builder.addAction(R.drawable.icon_notification_bike, getString(actionText).toUpperCase(), pendingIntent);
        }

        return builder.build();
    }

    public boolean isForeground() {
        return isForeground;
    }

    public boolean isFriendSharing() {
        return isFriendSharing;
    }

    public boolean isLinkSharing() {
        return isLinkSharing;
    }

    /**
     * A reply messenger counts only if its remote binder is alive and answers a ping, so a client
     * that died after HELLO is treated as absent.
     */
    private boolean isOutgoingMessengerBound() {
        return outgoingMessenger != null && outgoingMessenger.getBinder().isBinderAlive() && outgoingMessenger.getBinder().pingBinder();
    }

    /**
     * On success the client reference is discarded so the next start builds a fresh one; on
     * failure updates may still be registered, so the flag stays true.
     */
    private void handleClearLocationResult(Task<Void> task) {
        if (task.isSuccessful()) {
            locationProviderClient = null;
            isGettingLocationUpdates = false;
        } else {
            isGettingLocationUpdates = true;
            Timber.e(task.getException(), "Exception thrown trying to unregister location update callback");
        }
    }

    private void handleShareLocationResult(ShareLocationResult result) {
        Timber.d("Shared location: result = '%s', shareUrl ='%s', isEnabled = '%s'", result.result, result.shareUrl, result.isEnabled);
        // Only a case-insensitive "success" starts the 30 s throttle window; any other result
        // leaves it unchanged, so the next acceptable fix is sent.
        if (result.result.equalsIgnoreCase("success")) {
            lastSuccessfulSendTime = Calendar.getInstance().getTime();
        }
    }

    /**
     * Static entry points that let the separate listener and consumer classes reach the private
     * handlers below.
     */
    static void logShareLocationError(Throwable throwable) {
        Timber.e(throwable, "Error sharing location.");
    }

    static void onShareLocationResult(CalraRelService service, ShareLocationResult result) {
        service.handleShareLocationResult(result);
    }

    static void onClearCalraRelTicketComplete(CalraRelService service, Task<Void> task) {
        service.handleClearLocationResult(task);
    }

    private void onNewLocation(final Location location) {
        Timber.d("New location. Speed = %s, accuracy: %s", location.getSpeed(), location.getAccuracy());

        // A fix that arrives after stopSharing means updates are still flowing; marking them
        // active makes the repeated stopSharing try to unregister again.
        if (isStopping) {
            isGettingLocationUpdates = true;
            stopSharing();
            return;
        }
        if (location.hasAccuracy() && location.getAccuracy() > LOCATION_ACCURACY_THRESHOLD_M) {
            return;
        }
        Date currentTimestamp = Calendar.getInstance().getTime();
        // Example: last success at t=0 s and a fix at t=25 s gives 25000 < 30000, so it is
        // skipped; a fix at t=31 s is sent.
        if (lastSuccessfulSendTime != null && (currentTimestamp.getTime() - lastSuccessfulSendTime.getTime()) < SEND_INTERVAL_MSECS) {
            return;
        }
        // The fix's own timestamp is sent, not the current time, formatted as ISO 8601.
        String formattedDate = DateUtils.getISO8601DateString(new Date(location.getTime()));

        // The request runs on the IO scheduler and its result is handled on the main thread, where
        // the other state is read; it is added to the disposable so onDestroy can cancel it.
        compositeDisposable.add(ReverWebService.getInstance().getService().shareLocation(
                location.getLatitude(),
                location.getLongitude(),
                location.getAltitude(),
                formattedDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CalraRelShareResultConsumer(this), new CalraRelErrorConsumer()));
    }

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Only the most recent location of each delivered batch is processed.
     */
    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            super.onLocationResult(locationResult);
            if (locationResult.getLastLocation() != null) {
                Timber.d("onNewLocation: %s", locationResult.getLastLocation().toString());
            }
            onNewLocation(locationResult.getLastLocation());
        }
    };

    @Override
    public IBinder onBind(Intent arg0) {
        // Clients reach the service only through messages handled by IncomingHandler.
        return incomingMessenger.getBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("onCreate");
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // The channel is created only when missing; low importance keeps the persistent
        // notification silent.
        if(notificationManager.getNotificationChannel("rever_live_ride") == null){
            NotificationChannel notificationChannel = new NotificationChannel("rever_live_ride", getString(R.string.rever_live_ride), NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(notificationChannel);
        }


        icon = R.drawable.icon_notification_bike;
        // Goes foreground as soon as the service is created, before any sharing mode is on.
        startAsForeground();

        // High-accuracy fixes every 3 s, never faster, batched for at most 5 s; the granularity
        // follows whichever location permission was granted.
        mTrackingLocationRequest = new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MSECS)
                .setMinUpdateIntervalMillis(UPDATE_INTERVAL_MSECS)
                .setMaxUpdateDelayMillis(TimeUnit.SECONDS.toMillis(5))
                .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                .build();

        // onBind reads this messenger, so it must be set before any client binds.
        incomingMessenger = new Messenger(new IncomingHandler(this));
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        // Cancels in-flight share requests and removes any location updates still registered.
        compositeDisposable.dispose();
        clearLocationProviderClient();
        super.onDestroy();
    }

    /**
     * Without location permission this returns silently and leaves the flag unchanged. Updates are
     * delivered on the main looper, the same thread as the handler and the share results, so the
     * flags are only touched from one thread.
     */
    private void requestLocationUpdates(LocationRequest locationRequest) {
        if (!PermissionsManager.forceCheckLocationPermission(this)) {
            // no location permission
            return;
        }

        try {
            getLocationProviderClient().requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
            isGettingLocationUpdates = true;
        } catch (Exception e) {
            Timber.e(e, "Lost location permissions, couldn't update location request");
            isGettingLocationUpdates = false;
        }
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        onNewLocation(location);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand");
        // Called on every start command so a restarted service is foreground again; it does
        // nothing if the service is already foreground.
        startAsForeground();

        // Sent by the notification button, which ends all sharing. If a client answers, it is told
        // that sharing stopped and switches both settings off. Otherwise they are switched off here.
        if (intent != null && intent.getAction() != null && ACTION_STOP_SHARING.equals(intent.getAction())) {
            Timber.d("ACTION_STOP_SHARING received");

            if (isOutgoingMessengerBound()) {
                try {
                    outgoingMessenger.send(Message.obtain(null, 2002, 0, 0));
                } catch (RemoteException e) {
                    Timber.e(e, "Error sending stop LIVE_RIDE_LINK_STOP_SHARING");
                    // If delivery fails, falls back to saving both settings off, exactly as in the
                    // unbound branch below.
                    AccountManager accountManager = new AccountManager(getBaseContext());
                    accountManager.getAccountSettings().setCalraRelShareMapLinkEnabled(false);
                    accountManager.getAccountSettings().setShowFriends(false);
                    accountManager.saveSettings();
                    TrackingServiceManager.getInstance().setSmsSettings(getBaseContext());
                }
            } else {
                AccountManager accountManager = new AccountManager(getBaseContext());
                accountManager.getAccountSettings().setCalraRelShareMapLinkEnabled(false);
                accountManager.getAccountSettings().setShowFriends(false);
                accountManager.saveSettings();
                TrackingServiceManager.getInstance().setSmsSettings(getBaseContext());
            }
            // Both flags are cleared before stopSharing, so later start messages find neither mode
            // active and start sharing again.
            setIsLinkSharing(false);
            setIsFriendSharing(false);
            stopSharing();
        }

        // START_STICKY lets the system recreate the service after it is killed, then with a null
        // intent, which the action check above tolerates.
        return START_STICKY;
    }

    public void setIsFriendSharing(boolean isFriendSharing) {
        this.isFriendSharing = isFriendSharing;
    }

    public void setIsLinkSharing(boolean isLinkSharing) {
        this.isLinkSharing = isLinkSharing;
    }

    private void setOutgoingMessenger(Message msg) {
        outgoingMessenger = msg.replyTo;
    }

    /**
     * Uses notification id 10 and, from Android Q on, declares the location service type. A
     * failure is logged and leaves isForeground false, so the next call tries again.
     */
    public void startAsForeground() {
        if (!isForeground()) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ServiceCompat.startForeground(this,
                            10,
                            getNotification(R.string.live_ride_notification_title, R.string.live_ride_notification_text, ACTION_STOP_SHARING, R.string.stop_sharing),
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
                } else {
                    startForeground(10, getNotification(R.string.live_ride_notification_title, R.string.live_ride_notification_text, ACTION_STOP_SHARING, R.string.stop_sharing));
                }
                isForeground = true;
            } catch (Exception e) {
                Timber.w(e, "startForeground() exception");
            }
        }
    }

    /**
     * Starting again ends any earlier stopping state.
     */
    private void startSharing() {
        isStopping = false;
        startAsForeground();
        // If location permission is missing, no updates are registered and the service stays
        // foreground without receiving fixes.
        requestLocationUpdates(mTrackingLocationRequest);
    }

    /**
     * Sets isStopping first so any fix arriving during the asynchronous removal re-enters here.
     * Unregistration is attempted only while updates are believed active. Afterwards the
     * notification is removed and the service asks to be stopped.
     */
    private void stopSharing() {
        isStopping = true;
        if (isGettingLocationUpdates) {
            clearLocationProviderClient();
        }

        try {
            stopForeground(true);
            isForeground = false;
            stopSelf();
        } catch (Exception e) {
            Timber.d(e);
        }
    }
}
