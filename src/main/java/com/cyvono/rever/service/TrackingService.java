/*
 * Records a ride as a foreground Android service: each GPS fix is filtered, then adds to the
 * distance, speed and path points of a Ride, which is written to tracking files and reported to a
 * bound client through a Messenger. Clients drive it with numbered messages to IncomingHandler, or
 * with intent actions in onStartCommand, to start, pause, resume, finish or reset. While a segment
 * runs, a once-per-second UpdaterTask sets the duration to accumulatedDuration plus the time since
 * segmentStartTime. Auto-pause and auto-resume are decided in onNewLocation, which also feeds
 * challenge point checks and an optional off-route check. After a reset or finish, a one-shot
 * suicide timer stops the service unless tracking has started again.
 */
package com.cyvono.rever.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ServiceInfo;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.PowerManager;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ServiceCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;
import com.mapbox.geojson.Point;
import com.mapbox.geojson.utils.PolylineUtils;
import com.cyvono.rever.R;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.data.model.Challenge;
import com.cyvono.rever.data.model.ChallengePoint;
import com.cyvono.rever.data.model.GeoPoint;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.manager.AccountManager;
import com.cyvono.rever.manager.PermissionsManager;
import com.cyvono.rever.ui.track.OffRouteHelper;
import com.cyvono.rever.utils.Common;
import com.cyvono.rever.utils.DateUtils;
import com.cyvono.rever.utils.SmsSender;
import com.cyvono.rever.utils.TrackingNotificationHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class TrackingService extends Service implements LocationListener {

    /**
     * One-shot delay started by delayedSuicide; startTracking cancels it, and SuicideTask stops
     * the service only if isTracking is still false when it fires.
     */
    public static final long SUICIDE_TASK_DELAY_MSECS = 15000;
    /**
     * Only this interval reaches LocationManager, through getIntervalMillis in
     * requestLocationUpdates.
     */
    public static final long UPDATE_INTERVAL_MSECS = 3000;
    /**
     * Slower rate used by pauseHelper; while auto-paused, these fixes are what onNewLocation uses
     * to detect movement and auto-resume.
     */
    private static final long PAUSED_UPDATE_INTERVAL_MSECS = 5000;

    /**
     * Period of UpdaterTask, so duration, stats and the tracking file refresh once per second.
     */
    private static final int UPDATE_TASK_INTERVAL_MSECS = 1000;
    /**
     * Stationary fixes must go on for at least this long since lastMoveDate before onNewLocation
     * auto-pauses.
     */
    private static final int AUTO_PAUSE_DELAY_MSECS = 10000;

    /**
     * 91 m/s is about 328 km/h; a fix whose reported or computed speed is above it is dropped as a
     * glitch.
     */
    private static final float MAX_SPEED_MPS = 91;

    /**
     * A fix that reports accuracy worse than 20 m is ignored; a fix without an accuracy value
     * passes.
     */
    private static final float LOCATION_ACCURACY_THRESHOLD_M = 20;
    /**
     * Distance grows only once a fix is at least 10 m from prevLocationForDistance, so jitter
     * under 10 m is not summed.
     */
    private static final float DISTANCE_CALCULATION_THRESHOLD_M = 10;
    /**
     * A fix counts as stopped only if its speed is below 1 m/s and it is under 10 m from the
     * previous accepted fix.
     */
    private static final float AUTO_PAUSE_SPEED_THRESHOLD_MPS = 1;
    private static final float AUTO_PAUSE_DISTANCE_THRESHOLD_M = 10;

    /**
     * Static, so these are shared by every instance of the class; startTimer and startSuicideTimer
     * cancel the old one before replacing it.
     */
    private static Timer updaterTimer;
    private static Timer suicideTimer;

    /**
     * Last accepted fix, which getLocation returns for the SMS messages; pause and reset clear it,
     * so the first fix of a new segment only becomes the baseline.
     */
    private Location prevLocation;
    /**
     * Distance anchor that moves only when the 10 m threshold is passed, so slow motion still adds
     * up. With fixes 4 m apart at 0, 4, 8 and 12 m, nothing is added until the fourth fix, which
     * adds 12 m and becomes the anchor.
     */
    private Location prevLocationForDistance;
    private Ride ride;
    /**
     * Duration banked from earlier segments; UpdaterTask adds the running segment on top, so
     * paused time is not counted.
     */
    private long accumulatedDuration = 0;
    /**
     * Altitude of the newest fix, taken before any filtering, and reported in replyStats.
     */
    private double lastAltitude = 0.0;

    /**
     * Unawarded points of the user's joined challenges, rebuilt by fetchChallengePOIsFromDB.
     */
    private final List<ChallengePoint> challengePointsLocal = new ArrayList<>();
    /**
     * Points awarded during this ride; it stops a point being awarded twice and is cleared only by
     * resetTrackingHelper.
     */
    private final List<ChallengePoint> challengePointsAwarded = new ArrayList<>();

    private TrackingNotificationHelper notificationHelper;
    private UpdaterTask updaterTask;
    private SuicideTask suicideTask;
    /**
     * Taken from replyTo of the hello message; every reply* method sends through it.
     */
    private Messenger outgoingMessenger;
    private boolean isTracking;
    private boolean isPaused;
    /**
     * Set by onNewLocation, apart from isPaused, which only the user's pause sets; either one
     * makes pauseHelper run.
     */
    private boolean isAutoPaused;
    private boolean isAutoPauseEnabled;
    private boolean isGettingLocationUpdates;
    private Date segmentStartTime;
    private Date lastMoveDate;
    /**
     * Set by a manual resume and cleared by the next fix that reaches the auto-pause logic, so
     * that fix cannot auto-pause the ride.
     */
    private boolean resumedByButton;
    private LocationRequest mTrackingLocationRequest;
    private LocationRequest mPausedLocationRequest;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private OffRouteHelper offRouteHelper;
    private boolean isOffRouteAlertEnabled;
    /**
     * Zero makes fetchChallengePOIsFromDB skip loading.
     */
    private long myId = 0;

    private boolean isImperial = false;
    private boolean isSmsEnabled = false;
    private String smsStartMsg = null;
    private String smsEndMsg = null;
    /**
     * True only when the setting is on and the link is non-null and non-empty; the link is then
     * passed to both SMS senders.
     */
    private boolean isCalraRelMapLinkEnabled = false;
    private String calraRelMapLink = null;
    /**
     * Cleared in resetVariables, so each tracking session sends the start SMS at most once.
     */
    private boolean isSmsAttempted = false;
    /**
     * Pending one-second retry of the start SMS; resetVariables and onDestroy cancel it.
     */
    private CountDownTimer smsRetryTimer;

    /**
     * Guards startAsForeground so startForeground runs once; it stays false after a failure, so a
     * later call tries again.
     */
    private boolean isForeground = false;

    private Messenger incomingMessenger;

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.d("onCreate");
        // Goes foreground before any other work, as Android requires of a service started as a
        // foreground service.
        startAsForeground();

        // A fresh ride; findNotFinishedSetPendingUpload may swap in an unfinished ride from
        // storage.
        ride = new Ride();

        ride.distance = 0;
        replyStatus();
        resetVariables();

        // Both requests use high accuracy; requestLocationUpdates reads only their intervals of 3
        // s and 5 s.
        mTrackingLocationRequest = new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MSECS)
                .setMinUpdateIntervalMillis(UPDATE_INTERVAL_MSECS)
                .setMaxUpdateDelayMillis(TimeUnit.SECONDS.toMillis(5))
                .setGranularity(0)
                .build();

        mPausedLocationRequest = new LocationRequest.Builder(LocationRequest.PRIORITY_HIGH_ACCURACY, PAUSED_UPDATE_INTERVAL_MSECS)
                .setMinUpdateIntervalMillis(PAUSED_UPDATE_INTERVAL_MSECS)
                .setMaxUpdateDelayMillis(TimeUnit.SECONDS.toMillis(10))
                .setGranularity(0)
                .build();

        // The handler runs on the main looper, like the location callbacks, so client messages and
        // fixes share one thread; UpdaterTask runs on its Timer thread.
        incomingMessenger = new Messenger(new IncomingHandler(this));

        // Settings are read once here; later messages can override auto-pause, off-route and SMS
        // values.
        AccountManager accountManager = new AccountManager(getBaseContext());
        AccountSettings accountSettings = accountManager.getAccountSettings();

        myId = accountManager.getMyId();

        isImperial = accountSettings.isImperialMetrics();
        isAutoPauseEnabled = accountSettings.isAutoPauseTrackingEnabled();
        isOffRouteAlertEnabled = accountSettings.isOffRouteAlertEnabled();
        isSmsEnabled = accountSettings.isNotificationsEnabled();
        smsStartMsg = accountSettings.getStartMessage();
        smsEndMsg = accountSettings.getEndMessage();
        // If the link setting is off or the link is empty, the link is kept null.
        isCalraRelMapLinkEnabled = accountSettings.isCalraRelShareMapLinkEnabled() &&
                (accountSettings.getCalraRelShareMapLink()!= null
                && !accountSettings.getCalraRelShareMapLink().isEmpty());
        calraRelMapLink = isCalraRelMapLinkEnabled ? accountSettings.getCalraRelShareMapLink() : null;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Timber.d("onBind()");
        return incomingMessenger.getBinder();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand");
        startAsForeground();
        // A sticky restart redelivers a null intent, which is used to restore an unfinished ride.
        if (intent == null || intent.getAction() == null) {
            findNotFinishedSetPendingUpload();
        } else {
            switch (intent.getAction()) {
                case "startTracking":
                    // Each action is checked against the current state, so a repeated intent has
                    // no effect.
                    if (!isTracking) {
                        startTracking(null);
                    }
                    break;
                case "pauseTracking":
                    if (isTracking && !isPaused) {
                        pauseTracking();
                    }
                    break;
                case "resumeTracking":
                    // Resume is accepted from a user pause or from an auto pause.
                    if (isTracking && (isPaused || isAutoPaused)) {
                        resumeTracking();
                    }
                    break;
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed; the null intent
        // that follows is handled above.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        // Disposes pending off-route checks, so no result arrives after the service is gone.
        compositeDisposable.dispose();
        if (smsRetryTimer != null) {
            smsRetryTimer.cancel();
            smsRetryTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        onNewLocation(location);
    }

    /**
     * Holds the service weakly, so the Messenger binder does not keep a destroyed service alive;
     * messages that arrive after it is collected are ignored.
     */
    private static class IncomingHandler extends Handler {

        private final WeakReference<TrackingService> trackingService;

        private IncomingHandler(TrackingService trackingService) {
            super(Looper.getMainLooper());
            this.trackingService = new WeakReference<>(trackingService);
        }

        @Override
        public void handleMessage(Message msg) {
            TrackingService service = trackingService.get();
            if (service == null) {
                return;
            }
            // Dispatches on msg.what; the codes with data read their bundle keys here, and 20
            // replies with both status and auto-pause state.
            switch (msg.what) {
                case 1:
                    service.setOutgoingMessenger(msg);
                    break;
                case 20:
                    service.replyStatus();
                    service.replyAutoPause(service.isAutoPaused);
                    break;
                case 2:
                    service.handleGoodbye();
                    break;
                case 64:
                    service.replyPOIListMessage();
                    break;
                case 30:
                    service.replyStats();
                    break;
                case 10:
                    service.startTracking(msg);
                    break;
                case 11:
                    service.pauseTracking();
                    break;
                case 12:
                    service.resumeTracking();
                    break;
                case 13:
                    service.finishTracking();
                    break;
                case 14:
                    service.resetTracking();
                    break;
                case 62:
                    service.fetchChallengePOIsFromDB();
                    break;
                case 16:
                    service.setAutoPauseEnabled(msg.getData().getBoolean("autoPause"));
                    break;
                case 101:
                    service.setOffRouteAlertEnabled(msg.getData().getBoolean("offRoute"));
                    break;
                case 18:
                    service.setFollowRideId(msg.getData().getLong("followRidden"));
                    break;
                case 3001:
                    service.setFollowLineData(msg.getData().getString("encoded_path"));
                    break;
                case 1500:
                    service.setSmsSettings(msg);
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    }

    public boolean isForeground() {
        return isForeground;
    }

    /**
     * Can be called more than once: the notification helper is created once and startForeground
     * runs only until it succeeds.
     */
    public void startAsForeground() {
        if (notificationHelper == null) {
            notificationHelper = new TrackingNotificationHelper(this);
        }
        if (!isForeground) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // Id 1 is also used by updateServiceNotification, so later updates replace
                    // this foreground notification; from Android Q on, the location service type
                    // is declared.
                    ServiceCompat.startForeground(this, 1, notificationHelper.getIdleNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
                } else {
                    startForeground(1, notificationHelper.getIdleNotification());
                }
                isForeground = true;
            } catch (Exception e) {
                Timber.w(e, "startForeground() exception");
            }
        }
    }

    /**
     * Restores a persisted unfinished ride only when nothing is being tracked, and pauses it at
     * once, so the user must resume it; isTracking is set first so the service counts as tracking.
     */
    private void findNotFinishedSetPendingUpload() {
        Ride unfinishedRide = Ride.getLastUnfinished();
        if (unfinishedRide != null && !isTracking) {
            Timber.d("Found a ride that's in-progress.");
            ride = unfinishedRide;
            isTracking = true;
            lastMoveDate = ride.updatedAt;
            pauseTracking();
        }
    }

    public void setFollowRideId(long rideId) {
        // The follow id is ignored while ride.status is 0 or 3; otherwise it is saved to the
        // tracking file and sent to the client.
        if (ride.status != 0 && ride.status != 3) {
            ride.followRideId = rideId;
            ride.saveToTrackingFile();
            replyStatus();
        }
    }

    /**
     * Each key falls back to the current value when it is missing, so a partial bundle overrides
     * only what it carries.
     */
    private void setSmsSettings(Message msg) {
        if (msg != null && msg.getData() != null) {
            Timber.d("sms - setSmsSettings");
            Bundle intentData = msg.getData();
            isImperial = intentData.getBoolean("isImperial", isImperial);
            isSmsEnabled = intentData.getBoolean("isSmsEnabled", isSmsEnabled);
            final String sStartMsg = "smsStartMsg";
            final String sEndMsg = "smsEndMsg";
            // The messages and the map link are read only when SMS ends up enabled; a disabled
            // link is set to null.
            if (isSmsEnabled) {
                smsStartMsg = intentData.getString(sStartMsg, smsStartMsg);
                smsEndMsg = intentData.getString(sEndMsg, smsEndMsg);

                //For Live Ride Map Link
                isCalraRelMapLinkEnabled = intentData.getBoolean("isCalraRelMapLinkEnabled", isCalraRelMapLinkEnabled);
                if(isCalraRelMapLinkEnabled){
                    calraRelMapLink = intentData.getString("calraRelMapLink", calraRelMapLink);
                }
                else {
                    calraRelMapLink = null;
                }
            }
            Timber.d("setSmsSettings: isImperial=%s, isSmsEnabled=%s, smsStartMsg='%s', smsEndMsg='%s', isCalraRelMapLinkEnabled=%s, calraRelMapLink='%s'",
                    isImperial, isSmsEnabled, smsStartMsg, smsEndMsg, isCalraRelMapLinkEnabled, calraRelMapLink);
        }
    }

    /**
     * The start SMS is sent at most once per tracking session; isSmsAttempted is cleared in
     * resetVariables. With no accepted fix yet, it retries every second until one arrives, SMS
     * is disabled, or the ride is reset or finished.
     */
    private void attemptStartSms(Location location) {
        // getLocation is null until the first accepted fix of the session, so right after
        // startTracking this usually takes the retry path.
        if(isSmsEnabled && !isSmsAttempted && location!=null) {
            new SmsSender().sendStartSms(this, location, isImperial,smsStartMsg,isCalraRelMapLinkEnabled,calraRelMapLink);
            isSmsAttempted = true;
        }else if(isSmsEnabled && !isSmsAttempted){
            retrySms();
        }
    }

    public void setAutoPauseEnabled(boolean isAutoPauseEnabled) {
        this.isAutoPauseEnabled = isAutoPauseEnabled;
    }

    public void setOffRouteAlertEnabled(boolean isOffRouteAlertEnabled) {
        this.isOffRouteAlertEnabled = isOffRouteAlertEnabled;
    }

    /**
     * If GPS is off the client gets code 65, if power saving is on it gets 66, and nothing starts
     * in either case.
     */
    private void startTracking(Message msg) {
        Timber.d("startTracking");

        if (!Common.isGPSActive()) {
            replyMessage(65, null);
            return;
        } else if (Common.isSaveModeEnabled()) {
            replyMessage(66, null);
            return;
        }

        // Cancelling the pending stop keeps the service alive for the new session.
        cancelSuicideTimer();
        // resetVariables also clears isSmsAttempted and prevLocation, so the session starts with
        // no baseline fix and a fresh start SMS.
        resetVariables();
        updateServiceNotification(notificationHelper.getRecordingNotification(ride.duration, ride.distance));

        // Both receivers are removed again in resetTrackingHelper or performSuicide.
        ContextCompat.registerReceiver(this, powerSaverModeReceiver, new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, gpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION), ContextCompat.RECEIVER_NOT_EXPORTED);
        if (msg != null) {
            //Check for follow the ride
            final Bundle bundle = msg.getData();
            // A follow id already on the ride is kept; otherwise the bundle value is used, which
            // is 0 when the key is missing.
            if (ride.followRideId == 0) {
                ride.followRideId = bundle.getLong("followRidden");
            }

            // A bundle without the autoPause key turns auto-pause off, since getBoolean defaults
            // to false.
            setAutoPauseEnabled(bundle.getBoolean("autoPause"));

            setSmsSettings(msg);
        }

        // The ride is started and saved and a new point file is opened before any fix is recorded;
        // fetchChallengePOIsFromDB checks ride.status, so it runs after ride.run.
        ride.run();
        ride.saveToTrackingFile();
        GeoPoint.startNewTrackingFile();
        isTracking = true;
        replyStatus();

        // A new segment starts now; accumulatedDuration keeps any duration the ride already has.
        lastMoveDate = segmentStartTime = Calendar.getInstance().getTime();
        accumulatedDuration = ride.duration;

        attemptStartSms(getLocation());

        startTimer();
        fetchChallengePOIsFromDB();
        requestLocationUpdates(mTrackingLocationRequest);
    }

    /**
     * Reacts only when GPS turns off: it shows an error notification, pauses and sends code 65;
     * when GPS comes back, the user has to resume.
     */
    private final BroadcastReceiver gpsReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!Common.isGPSActive()) {
                notificationHelper.showErrorNotification(getString(R.string.location_services_title), getString(R.string.error_location_service));
                pauseTracking();
                replyMessage(65, null);
            }
        }
    };

    /**
     * Same pattern for power saving mode, with code 66.
     */
    private final BroadcastReceiver powerSaverModeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Common.isSaveModeEnabled()) {
                notificationHelper.showErrorNotification(getString(R.string.power_saving_mode_title), getString(R.string.error_power_saving_mode));
                pauseTracking();
                replyMessage(66, null);
            }
        }
    };

    private void finishTracking() {
        Timber.d("finishTracking");
        // The end SMS uses the totals and last fix from before resetTrackingHelper replaces the
        // ride and deletes the tracking file.
        if (isSmsEnabled) {
            new SmsSender().sendEndSms(ride.duration, ride.distance, this, getLocation(), isImperial,smsEndMsg,isCalraRelMapLinkEnabled,calraRelMapLink);
        }
        resetTrackingHelper();
    }

    private void retrySms() {
        // retry the start SMS after one second
        smsRetryTimer = new CountDownTimer(1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                attemptStartSms(getLocation());
            }
        }.start();
    }

    private void pauseTracking() {
        Timber.d("pauseTracking");
        // isPaused is set first so pauseHelper picks the paused notification rather than the
        // auto-paused one.
        isPaused = true;
        pauseHelper();
    }

    private void resumeTracking() {
        Timber.d("resumeTracking");
        resumedByButton = true;
        continueTracking();
    }

    /**
     * Used by both manual resume and auto-resume; if GPS is off or power saving is on, it sends
     * the error code and leaves the ride paused.
     */
    private void continueTracking() {
        if (!Common.isGPSActive()) {
            replyMessage(65, new Bundle());
            return;
        } else if (Common.isSaveModeEnabled()) {
            replyMessage(66, new Bundle());
            return;
        }
        isPaused = false;
        isAutoPaused = false;

        // The new segment starts now. With 120 banked by pauseHelper, UpdaterTask reports 150 once
        // the segment difference reaches 30, so paused time is skipped.
        lastMoveDate = segmentStartTime = Calendar.getInstance().getTime();
        ride.resume();
        ride.saveToTrackingFile();
        replyStatus();
        replyAutoPause(false);
        updateServiceNotification(notificationHelper.getRecordingNotification(ride.duration, ride.distance));
        startTimer();
        modifyLocationUpdates(mTrackingLocationRequest);
    }

    /**
     * Shared by manual and auto pause: switches to the slower request, stops the timer, banks
     * duration and clears both previous fixes, so the gap is not counted as distance after
     * resuming.
     */
    private void pauseHelper() {
        modifyLocationUpdates(mPausedLocationRequest);
        cancelTimer();
        // ride.duration holds the value from the last UpdaterTask tick.
        accumulatedDuration = ride.duration;
        prevLocation = null;
        prevLocationForDistance = null;
        ride.pause();
        ride.saveToTrackingFile();
        replyStatus();
        replyStats();
        Notification notification = isPaused ? notificationHelper.getPausedNotification(ride.duration, ride.distance) : notificationHelper.getAutoPausedNotification(ride.duration, ride.distance);
        updateServiceNotification(notification);
    }

    private void updateServiceNotification(Notification notification) {
        // Id 1 matches startAsForeground, so this replaces the foreground notification.
        notificationHelper.getNotificationManager().notify(1, notification);
    }

    private void resetTracking() {
        Timber.d("resetTracking");
        resetTrackingHelper();
    }

    /**
     * Stops the timer and location updates, drops the off-route helper, deletes the tracking file
     * and starts an empty ride; the receivers may not be registered, as with a restored ride, so
     * their removal errors are caught; it ends by scheduling the delayed stop.
     */
    private void resetTrackingHelper() {
        cancelTimer();
        modifyLocationUpdates(null);
        offRouteHelper = null;
        ride.deleteTrackingFile();
        ride = new Ride();
        resetVariables();
        replyStatus();
        challengePointsAwarded.clear();
        try {
            unregisterReceiver(powerSaverModeReceiver);
        } catch (Exception e) {
            Timber.e(e, "Exception unregistering Power saver listener");
        }
        try {
            unregisterReceiver(gpsReceiver);
        } catch (Exception e) {
            Timber.e(e, "Exception unregistering location services listener");
        }
        delayedSuicide();
    }

    /**
     * Leaves the ride and the challenge lists alone; setting isTracking to false lets a later
     * SuicideTask stop the service.
     */
    private void resetVariables() {
        Timber.d("resetVariables()");
        prevLocation = null;
        prevLocationForDistance = null;
        accumulatedDuration = 0;
        segmentStartTime = null;
        lastMoveDate = null;
        lastAltitude = 0;
        isTracking = false;
        isAutoPaused = false;
        isPaused = false;
        resumedByButton = false;
        isSmsAttempted = false;
        if (smsRetryTimer != null) {
            smsRetryTimer.cancel();
            smsRetryTimer = null;
        }
    }

    private void onNewLocation(Location location) {
        Timber.d("New location. Speed = " + location.getSpeed() + ", accuracy: " + location.getAccuracy());

        // Altitude is kept even from fixes that the filters below reject.
        lastAltitude = location.getAltitude();

        if (ride == null || isLocationFromMockProvider(location))
            return;

        if (location.hasAccuracy() && location.getAccuracy() > LOCATION_ACCURACY_THRESHOLD_M)
            return;

        if (Double.isNaN(location.getLatitude()) || Double.isNaN(location.getLongitude())) {
            Timber.e("Got a NaN from Google: %s, %s", location.getLatitude(), location.getLongitude());
            return;
        }

        // While user-paused, fixes only refresh prevLocation, so getLocation stays current; the
        // first fix of a segment only becomes the baseline.
        if (isPaused || prevLocation == null) {
            prevLocation = location;
            return;
        }

        float speed = location.getSpeed();
        float distanceFromLastPoint = calcDistance(location, prevLocation);
        // Elapsed realtime nanoseconds are turned into seconds. Fixes 3e9 ns and 300 m apart give
        // 100 m/s, which is above 91, so the fix is dropped.
        float timeFromLastPoint = (float) ((location.getElapsedRealtimeNanos() - prevLocation.getElapsedRealtimeNanos()) / 1E09);
        float effectiveSpeed = distanceFromLastPoint / timeFromLastPoint;
        // Float division by zero gives Infinity or NaN instead of throwing; the guard keeps those
        // out of the check. A rejected fix leaves prevLocation as it was, so the next fix is
        // compared with the last good one.
        if (speed > MAX_SPEED_MPS || (timeFromLastPoint != 0 && distanceFromLastPoint != 0 && effectiveSpeed > MAX_SPEED_MPS)) {
            Timber.d("Speed too fast: GPS speed = %s, calculated = %s", speed, effectiveSpeed);
            return;
        }

        Date currentTime = Calendar.getInstance().getTime();

        // A fix at 0.5 m/s, 4 m from the previous one, counts as stopped; at 0.5 m/s but 12 m away
        // it does not.
        boolean hasStopped = speed < AUTO_PAUSE_SPEED_THRESHOLD_MPS && distanceFromLastPoint < AUTO_PAUSE_DISTANCE_THRESHOLD_M;
        if (isAutoPauseEnabled && hasStopped) {
            // Without a lastMoveDate the delay is 0, so that fix cannot auto-pause.
            long delayMillis = lastMoveDate == null ? 0 : currentTime.getTime() - lastMoveDate.getTime();
            // Auto-pause happens on the first stopped fix at least 10000 ms after lastMoveDate.
            // With 3 s fixes after the last move, that is the fourth one, at 12 s.
            if (!isAutoPaused && delayMillis >= AUTO_PAUSE_DELAY_MSECS) {
                if (!resumedByButton) {
                    Timber.d("Auto pausing");
                    isAutoPaused = true;
                    // lastMoveDate becomes the pause moment before pauseHelper switches to the
                    // paused request.
                    lastMoveDate = currentTime;
                    pauseHelper();
                    replyAutoPause(true);
                    return;
                }
                resumedByButton = false;
            }
        } else if (isAutoPaused) {
            Timber.d("Auto resuming");
            lastMoveDate = currentTime;
            continueTracking();
        }

        resumedByButton = false;

        if (isAutoPaused)
            return;

        // The distance anchor starts from the segment's baseline fix.
        if (prevLocationForDistance == null) {
            prevLocationForDistance = prevLocation;
        }

        float distance = calcDistance(location, prevLocationForDistance);
        if (distance >= DISTANCE_CALCULATION_THRESHOLD_M) {
            Timber.d("Moved enough to add some distance: %s", distance);
            ride.distance += distance;
            prevLocationForDistance = location;
        }

        ride.currentSpeed = speed;
        if (ride.currentSpeed > ride.maxSpeed) ride.maxSpeed = ride.currentSpeed;
        // Uses the duration last written by UpdaterTask.
        ride.avgSpeed = ride.distance / ride.duration;
        savePoint(location);
        prevLocation = location;
        // Only moving fixes refresh lastMoveDate, so stationary fixes let the auto-pause delay
        // grow.
        if (!hasStopped) {
            lastMoveDate = currentTime;
        }
        updateServiceNotification(notificationHelper.getRecordingNotification(ride.duration, ride.distance));
        if (offRouteHelper != null && isOffRouteAlertEnabled) {
            Point point = Point.fromLngLat(location.getLongitude(), location.getLatitude());
            // The check runs on the computation scheduler, and its disposable is kept so that
            // onDestroy disposes it.
            Disposable disposable = offRouteHelper.checkDistanceToRoute(point)
                    .subscribeOn(Schedulers.computation())
                    .subscribe();
            compositeDisposable.add(disposable);
        }
    }

    private float calcDistance(Location start, Location finish) {
        // Location.distanceTo gives meters; a null end gives 0.
        return start != null && finish != null ? start.distanceTo(finish) : 0;
    }

    public Location getLocation() {
        // Last accepted fix; null before the first one and after a pause or reset.
        return prevLocation;
    }

    private void fetchChallengePOIsFromDB() {
        // Skips loading when there is no ride, ride.status is 0 or myId is 0; otherwise it
        // rebuilds the list from scratch.
        if (ride == null || ride.status == 0 || myId == 0) return;
        challengePointsLocal.clear();
        List<Challenge> challengeList = Challenge.getAllJoinedChallenges();
        for (Challenge challenge : challengeList) {
            List<ChallengePoint> challengePointList = challenge.getPoints();
            for (ChallengePoint challengePoint : challengePointList) {
                // Keeps only points of challenges owned by this user that have no awardedAt.
                if (challengePoint.challenge != null && challengePoint.challenge.userId == myId && challengePoint.awardedAt == null) {
                    challengePointsLocal.add(challengePoint);
                }
            }
        }
    }

    private void startTimer() {
        // cancelTimer also sets updaterTask to null, so a new task is always created; a cancelled
        // TimerTask cannot be scheduled again.
        cancelTimer();
        updaterTimer = new Timer();
        if (updaterTask == null) {
            updaterTask = new UpdaterTask();
        }
        // The first run is immediate (delay 0), then one every second.
        updaterTimer.schedule(updaterTask, 0, UPDATE_TASK_INTERVAL_MSECS);
    }

    private void startSuicideTimer() {
        cancelSuicideTimer();
        suicideTimer = new Timer();
        suicideTask = new SuicideTask();
        // One-shot: the task runs once after the delay.
        suicideTimer.schedule(suicideTask, SUICIDE_TASK_DELAY_MSECS);
    }

    private void cancelTimer() {
        if (updaterTask != null) {
            updaterTask.cancel();
            updaterTask = null;
        }
        if (updaterTimer != null) {
            updaterTimer.cancel();
            // purge drops the cancelled tasks from the timer's queue.
            updaterTimer.purge();
            updaterTimer = null;
        }
    }

    private void cancelSuicideTimer() {
        if (suicideTask != null) {
            suicideTask.cancel();
            suicideTask = null;
        }
        if (suicideTimer != null) {
            suicideTimer.cancel();
            suicideTimer.purge();
            suicideTimer = null;
        }
    }

    @SuppressLint("MissingPermission")
    private void clearLocationProviderClient() {
        try {
            getLocationManager().removeUpdates(this);
        } catch (Exception e) {
            Timber.e(e, "Lost location permissions, couldn't update location request");
        }
        // The flag is cleared even if removeUpdates threw, so the next request is not blocked.
        isGettingLocationUpdates = false;
    }

    /**
     * GPS fixes come from the platform LocationManager at the request's interval, on the main
     * looper.
     */
    @SuppressLint("MissingPermission")
    private void requestLocationUpdates(LocationRequest request) {
        // Without permission it returns quietly and leaves isGettingLocationUpdates unchanged.
        if (!PermissionsManager.forceCheckLocationPermission(this)) {
            return;
        }
        try {
            // A minimum distance of 0 means every fix is delivered; all filtering happens in
            // onNewLocation.
            getLocationManager().requestLocationUpdates(LocationManager.GPS_PROVIDER, request.getIntervalMillis(), 0f, this, Looper.getMainLooper());
            isGettingLocationUpdates = true;
        } catch (Exception e) {
            Timber.e(e, "Lost location permissions, couldn't update location request");
            isGettingLocationUpdates = false;
        }
    }

    /**
     * Replaces the running request; a null request only stops updates.
     */
    private void modifyLocationUpdates(LocationRequest request) {
        // Without permission nothing changes, not even stopping the current updates.
        if (!PermissionsManager.forceCheckLocationPermission(this)) {
            return;
        }
        if (isGettingLocationUpdates) {
            clearLocationProviderClient();
        }
        if (request != null) {
            requestLocationUpdates(request);
        }
    }

    public boolean isLocationFromMockProvider(Location location) {
        return location.isFromMockProvider();
    }

    @SuppressLint("MissingPermission")
    public void delayedSuicide() {
        Timber.d("delayedSuicide");
        Notification notification = notificationHelper.getIdleNotification();
        updateServiceNotification(notification);
        startSuicideTimer();
    }

    /*
     * Service destroyer to make a graceful exit of service
     */
    public void performSuicide() {
        Timber.i("performSuicide");
        try {
            unregisterReceiver(powerSaverModeReceiver);
        } catch (Exception e) {
            Timber.e(e, "Exception unregistering Power saver listener");
        }
        try {
            unregisterReceiver(gpsReceiver);
        } catch (Exception e) {
            Timber.e(e, "Exception unregistering location services listener");
        }
        // Removes the listener before stopForeground(true) removes the notification and stopSelf
        // ends the service.
        clearLocationProviderClient();
        stopForeground(true);
        stopSelf();
    }

    /**
     * When the client says goodbye and nothing is tracked, the service stops at once; while
     * tracking, it keeps running.
     */
    public void handleGoodbye() {
        Timber.d("handleGoodbye");
        if (!isTracking) {
            Timber.d("App gone and we're not tracking");
            cancelSuicideTimer();
            cancelTimer();
            modifyLocationUpdates(null);
            performSuicide();
        }
    }

    public void setFollowLineData(String encodedPath) {
        // From Android 13 on, the path is ignored without notification permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!PermissionsManager.forceCheckNotificationPermission(this)) {
                return;
            }
        }
        // Decode the polyline into a list of Point objects with 5 decimal places of precision
        List<Point> decodedPoints = PolylineUtils.decode(encodedPath, 5);
        // The helper is created only while tracking is not paused and off-route alerts are on;
        // otherwise the decoded path is discarded.
        if (!isPaused && !isAutoPaused && isOffRouteAlertEnabled)  {
            offRouteHelper = new OffRouteHelper(this, decodedPoints);
        }
    }

    /**
     * The point is stamped with the current wall-clock time rather than the fix time, then
     * written, sent to the client and checked against challenge points.
     */
    private void savePoint(Location prevLocation) {
        if (Double.isNaN(prevLocation.getLatitude()) || Double.isNaN(prevLocation.getLongitude())) {
            Timber.e("Trying to write a NaN to tracking file: %s, %s", prevLocation.getLatitude(), prevLocation.getLongitude());
        } else {
            long date = Calendar.getInstance().getTime().getTime();
            GeoPoint geoPoint = new GeoPoint(prevLocation.getLatitude(), prevLocation.getLongitude(), prevLocation.getAltitude(), date, ride.currentSpeed);
            geoPoint.saveToTrackingFile();
            replyPoint(geoPoint);
            checkChallengePOIs(geoPoint);
        }
    }

    private void setOutgoingMessenger(Message msg) {
        Timber.d("got HELLO");
        // Each hello replaces the previous client messenger.
        outgoingMessenger = msg.replyTo;
    }

    private void replyMessage(int messageCode, Bundle bundle) {
        // Messages are dropped quietly when there is no client or its binder is dead.
        if (!isOutgoingMessengerBound()) {
            return;
        }
        Message msg = Message.obtain(null, messageCode, 0, 0);
        msg.setData(bundle);
        try {
            outgoingMessenger.send(msg);
        } catch (RemoteException e) {
            e.printStackTrace();
            Timber.e(e);
        }
    }

    private boolean isOutgoingMessengerBound() {
        return (outgoingMessenger != null && outgoingMessenger.getBinder().isBinderAlive() && outgoingMessenger.getBinder().pingBinder());
    }

    /**
     * Sends the awarded point to the client and shows a notification with its name, value and
     * challenge name.
     */
    private void replyAwardedPOI(ChallengePoint poi) {
        Bundle data = new Bundle();
        data.putSerializable("poiOBJECT", poi);
        replyMessage(61, data);
        String message = String.format(getResources().getString(R.string.congress_poi), poi.name, poi.poiValue, poi.challenge.name);
        String title = getResources().getString(R.string.challenge_poi_awarded);
        notificationHelper.showChallengeNotification(title, message);
    }

    private void replyPoint(GeoPoint geoPoint) {
        Bundle data = new Bundle();
        data.putDouble("lat", geoPoint.lat);
        data.putDouble("lng", geoPoint.lng);
        replyMessage(50, data);
    }

    private void replyPOIListMessage() {
        Bundle data = new Bundle();
        // The cast holds because the field is an ArrayList; the whole awarded list is sent.
        data.putSerializable("poiOBJECT", (ArrayList<? extends Serializable>) challengePointsAwarded);
        replyMessage(63, data);
    }

    /**
     * Snapshot of ride totals plus lastAltitude; also sent every second by UpdaterTask.
     */
    private void replyStats() {
        Bundle data = new Bundle();
        data.putDouble("distance", ride.distance);
        data.putFloat("maxSpeed", ride.maxSpeed);
        data.putFloat("speed", ride.currentSpeed);
        data.putLong("time", ride.duration);
        data.putFloat("avgSpeed", ride.avgSpeed);
        data.putDouble("altitude", lastAltitude);

        replyMessage(31, data);
    }

    private void replyStatus() {
        Bundle data = new Bundle();
        data.putInt("status", ride.status);
        data.putLong("followRidden", ride.followRideId);
        replyMessage(21, data);
    }

    private void replyAutoPause(boolean isAutoPause) {
        Bundle data = new Bundle();
        data.putBoolean("autoPause", isAutoPause);
        replyMessage(17, data);
    }

    /**
     * Runs on the Timer thread and idles while segmentStartTime is null, which is true after a
     * reset.
     */
    private class UpdaterTask extends TimerTask {
        @Override
        public void run() {
            if (ride != null && segmentStartTime != null) {
                //Set Time Here
                try {
                    Date date = Calendar.getInstance().getTime();
                    // Total time is banked time plus the current segment: 120 banked and a segment
                    // difference of 30 give 150.
                    ride.duration = accumulatedDuration + DateUtils.getDifferenceBetweenDates(date, segmentStartTime);
                    ride.updatedAt = date;
                    ride.saveToTrackingFile();
                    replyStats();
                } catch (Exception e) {
                    Timber.e(e, "Ride Time Update Failure: %s", e.getMessage());
                }
            }
        }
    }

    private class SuicideTask extends TimerTask {
        @Override
        public void run() {
            // isTracking is checked when the task fires, so a session started during the delay
            // keeps the service alive.
            if (!isTracking) {
                performSuicide();
            }
        }
    }

    /**
     * A point is awarded when a recorded point lies within its radius; challengePointsLocal is not
     * pruned, so containsPoint stops repeat awards within the ride.
     */
    private void checkChallengePOIs(GeoPoint geoPoint) {
        if (challengePointsLocal.isEmpty()) return;
        for (ChallengePoint oneChallengePoint : challengePointsLocal) {
            double distance = Common.calculateDistance(oneChallengePoint.lat, oneChallengePoint.lng, geoPoint.lat, geoPoint.lng);
            if (distance <= oneChallengePoint.radius) {
                if (!containsPoint(challengePointsAwarded, oneChallengePoint)) {
                    challengePointsAwarded.add(oneChallengePoint);
                    replyAwardedPOI(oneChallengePoint);
                }
            }
        }
    }

    /**
     * Two points match when their lat and lng are exactly equal and their names are equal and
     * non-null.
     */
    private boolean containsPoint(List<ChallengePoint> challengePoints, ChallengePoint poi) {
        for (ChallengePoint point : challengePoints) {
            if (point.lat == poi.lat && point.lng == poi.lng) {
                if (point.name != null && point.name.equals(poi.name)) {
                    return true;
                }
            }
        }
        return false;
    }

    private LocationManager getLocationManager() {
        return (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Gives in-process callers the service instance itself.
     */
    public class LocalBinder extends Binder {
        public TrackingService getService() {
            // Return this instance so clients can call public methods
            return TrackingService.this;
        }
    }
}
