package com.cyvono.rever.manager;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.core.content.ContextCompat;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.data.model.ChallengePoint;
import com.cyvono.rever.data.model.LatLng;
import com.cyvono.rever.data.model.Ride;
import com.cyvono.rever.data.model.RideStats;
import com.cyvono.rever.data.model.RideStatus;
import com.cyvono.rever.events.event_bus.RideStartedEvent;
import com.cyvono.rever.events.listeners.ServiceConnectionListener;
import com.cyvono.rever.service.TrackingService;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * Manager class for the service {@link TrackingService}
 */
public class TrackingServiceManager {

    /**
     * The local instance
     */
    private static volatile TrackingServiceManager instance;

    /**
     * The list of service connection listeners.
     */
    private ArrayList<ServiceConnectionListener> serviceConnectionListeners = new ArrayList<>();


    private PublishSubject<RideStatus> rideStatusNotifier = PublishSubject.create();
    private PublishSubject<Object> gpsDisabledNotifier = PublishSubject.create();
    private PublishSubject<Object> saveModeEnabledNotifier = PublishSubject.create();
    private PublishSubject<RideStats> rideStatsNotifier = PublishSubject.create();
    private PublishSubject<LatLng> rideNewPointNotifier = PublishSubject.create();
    private PublishSubject<RideAutoPauseState> rideAutoPauseStateNotifier = PublishSubject.create();
    private PublishSubject<ChallengePoint> ridePOIAwardedNotifier = PublishSubject.create();
    private PublishSubject<ArrayList<ChallengePoint>> ridePOIListNotifier = PublishSubject.create();

    /**
     * Whether the service is currently bound.
     */
    private boolean isServiceBound;

    /**
     * The {@link Messenger} to send {@link Message}s to the service.
     */
    private Messenger outgoingMessenger;

    /**
     * The {@link Messenger} for incoming messages.
     */
    private Messenger incomingMessenger;

    private boolean isReverApp;

    /**
     * The connection from this manager/client to the {@link TrackingService}.
     */
    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(final ComponentName className, final IBinder service) {
            // These are set before the listeners are invoked below, so a listener can call
            // sendMessage() right away without triggering another bind.
            outgoingMessenger = new Messenger(service);
            isServiceBound = true;

            try {
                // The cast only works when the binder is the service's LocalBinder. Any failure is
                // caught and logged, and messaging setup still continues.
                final TrackingService.LocalBinder binder = (TrackingService.LocalBinder) service;
                final TrackingService trackingService = binder.getService();
                // foreground the service directly after binding if it is not foregrounded
                if (!trackingService.isForeground()) {
                    Timber.w("TrackingService direct foregrounding on bind");
                    trackingService.startAsForeground();
                }
            } catch (final Exception e) {
                Timber.d("TrackingService bind exception %s", e.getMessage());
            }

            incomingMessenger = new Messenger(new IncomingHandler(TrackingServiceManager.this));

            // only start listening if we are using this in the Rever app.
            if (isReverApp) {
                // register message to service to listen to incoming events.
                Message msg = Message.obtain(null, 1, 0, 0);
                // replyTo is the only way the service gets this client's messenger. Without this
                // message, none of the notifiers receive events from the service.
                msg.replyTo = incomingMessenger;
                try {
                    outgoingMessenger.send(msg);
                } catch (RemoteException e) {
                    e.printStackTrace();
                    Timber.e(e);
                }
            }
            // Listeners run after both messengers exist, and they run on every (re)connection, not
            // just the first.
            invokeServiceConnectionListeners();
        }

        @Override
        public void onServiceDisconnected(final ComponentName className) {
            // Android calls this when the connection is lost, not after unbindService(). Clearing
            // the messenger makes the next sendMessage() rebind.
            outgoingMessenger = null;
            incomingMessenger = null;
            isServiceBound = false;
        }
    };


    /**
     * The sms message keys and isCalraRelMapLinkEnabled are written only when notifications are
     * enabled. isImperial and isSmsEnabled are always written.
     */
    private void addSmsSettingsToBundle(final Bundle bundle) {
        final AccountSettings smsSettings = ReverApp.getInstance().getAccountManager().getAccountSettings();
        bundle.putBoolean("isImperial", smsSettings.isImperialMetrics());
        bundle.putBoolean("isSmsEnabled", smsSettings.isNotificationsEnabled());
        if (smsSettings.isNotificationsEnabled()) {
            bundle.putString("smsStartMsg", smsSettings.getStartMessage());
            bundle.putString("smsEndMsg", smsSettings.getEndMessage());
            // The link flag is true only for a non-null, non-empty link.
            if (smsSettings.isCalraRelShareMapLinkEnabled() && smsSettings.getCalraRelShareMapLink() != null && !smsSettings.getCalraRelShareMapLink().isEmpty()) {
                bundle.putBoolean("isCalraRelMapLinkEnabled", true);
                bundle.putString("calraRelMapLink", smsSettings.getCalraRelShareMapLink());
            } else {
                bundle.putBoolean("isCalraRelMapLinkEnabled", false);
            }
        }
    }

    /**
     * A handler for incoming messages from the {@link TrackingService}
     */
    private static class IncomingHandler extends Handler {
        /**
         * A weak reference, so queued messages do not keep the manager reachable. Messages that
         * arrive after it is collected are dropped.
         */
        private final WeakReference<TrackingServiceManager> manager;

        private IncomingHandler(final TrackingServiceManager manager) {
            this.manager = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(final Message msg) {
            final TrackingServiceManager m = this.manager.get();
            if (m == null) {
                return;
            }

            // Codes not listed here go to Handler's default, which ignores them.
            switch (msg.what) {
                case 17:
                    // Only isStopped is filled from the message. isReverGoPaused keeps its default
                    // false.
                    final RideAutoPauseState state = new RideAutoPauseState();
                    state.isStopped = msg.getData().getBoolean("autoPause");
                    m.invokeAutoPauseStateChangeListeners(state);
                    break;
                case 21:
                    m.invokeRideStatusUpdate(msg.getData());
                    break;
                case 31:
                    m.invokeRideStatsUpdateListeners(msg.getData());
                    break;
                case 50:
                    m.invokeOnNewPointReceiveListeners(msg.getData());
                    break;
                // Code 66 has no break, so the save-mode notification is always followed by the
                // reconnect steps below.
                case 66:
                    m.invokeSaveModeEnabledListener();
                    // falls through to reconnect
                case 576:
                    // reconnect to the service.
                    m.disconnect();
                    // disconnect() only queues the unbind 500 ms later, so the bind is queued with
                    // the same delay and runs after that unbind; both use the same connection object.
                    postDelayed(m::bindToService, 500);
                    break;
                case 65:
                    m.invokeGPSDisabledListener();
                    break;
                case 61:
                    m.invokeChallengePOIAwardedListeners(msg.getData());
                    break;
                case 63:
                    m.invokeChallengeListPOIAwardedListeners(msg.getData());
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    public static class RideAutoPauseState {
        public boolean isStopped = false;
        public boolean isReverGoPaused = false;
    }

    /**
     * Constructs a new manager.
     */
    public TrackingServiceManager(boolean isReverApp) {
        this.isReverApp = isReverApp;
    }

    /**
     * Binds to an active {@link TrackingService}
     */
    private void bindToService() {
        // The application context keeps the binding independent of any activity's lifecycle.
        final Context appContext = ReverApp.getInstance().getApplicationContext();
        final Intent serviceIntent = new Intent(appContext, TrackingService.class);
        // Starting as a foreground service when it is not running keeps it alive independent of
        // this binding. onServiceConnected then makes sure it is foregrounded.
        if (!TrackingServiceManager.isTrackingServiceRunning(appContext)) {
            ContextCompat.startForegroundService(appContext, new Intent(appContext, TrackingService.class));
        }
        // A false return is only logged. There is no retry here, and isServiceBound stays false.
        if (!appContext.bindService(serviceIntent, connection, Context.BIND_IMPORTANT)) {
            Timber.e("Error binding to tracking service.");
        }
    }

    /**
     * Use this call to get the one instance of this manager
     *
     * @return this manager
     */
    public static TrackingServiceManager getInstance() {
        return getInstance(true);
    }

    /**
     * Use this call to get the one instance of this manager
     *
     * @return this manager
     */
    public static TrackingServiceManager getInstance(boolean isReverApp) {
        // Double-checked locking on a volatile field. Whichever caller creates the instance fixes
        // isReverApp for the life of the process.
        TrackingServiceManager localInstance = instance;
        if (localInstance == null) {
            synchronized (TrackingServiceManager.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new TrackingServiceManager(isReverApp);
                }
            }
        }
        // A mismatched flag is only logged with a stack trace. The existing instance is still
        // returned unchanged.
        if (localInstance.isReverApp != isReverApp) {
            Timber.e("getInstance() called with isReverApp = %s, but localInstance.isReverApp = %s", isReverApp, localInstance.isReverApp);
            new Throwable().printStackTrace();
        }
        return localInstance;
    }

    /**
     * Invokes the listeners which wait for the awarded POI list.
     */
    private void invokeChallengeListPOIAwardedListeners(final Bundle bundle) {
        // This is an unchecked cast. A missing key yields null, which onNext rejects.
        final ArrayList<ChallengePoint> challengePoints = (ArrayList<ChallengePoint>) bundle.getSerializable("poiOBJECT");
        ridePOIListNotifier.onNext(challengePoints);
    }

    /**
     * Invokes the listeners which wait for point awarded event.
     */
    private void invokeChallengePOIAwardedListeners(final Bundle bundle) {
        final ChallengePoint challengePoint = (ChallengePoint) bundle.getSerializable("poiOBJECT");
        ridePOIAwardedNotifier.onNext(challengePoint);
    }

    /**
     * Invokes the listeners which wait for GPS status disabled.
     */
    private void invokeGPSDisabledListener() {
        gpsDisabledNotifier.onNext(new Object());
    }


    /**
     * Invokes the listeners.
     */
    private void invokeOnNewPointReceiveListeners(final Bundle bundle) {
        // A missing key reads as 0.0, so a bundle without coordinates emits a point at 0,0.
        final double lat = bundle.getDouble("lat");
        final double lng = bundle.getDouble("lng");
        rideNewPointNotifier.onNext(new LatLng(lat, lng));
    }

    /**
     * Invokes the listeners which wait for all ride stats updates.
     */
    private void invokeRideStatsUpdateListeners(final Bundle bundle) {
        final double distance = bundle.getDouble("distance");
        final long time = bundle.getLong("time");
        final float speed = bundle.getFloat("speed");
        final float maxSpeed = bundle.getFloat("maxSpeed");
        final float avgSpeed = bundle.getFloat("avgSpeed");
        final double altitude = bundle.getDouble("altitude");
        final boolean autoPause = bundle.getBoolean("autoPause");

        final RideStats rideStats = new RideStats(distance, time, speed, maxSpeed, avgSpeed, altitude, autoPause);
        rideStatsNotifier.onNext(rideStats);
    }

    /**
     * Invokes the listeners which wait for save mode being enabled.
     */
    private void invokeSaveModeEnabledListener() {
        saveModeEnabledNotifier.onNext(new Object());
    }

    /**
     * Is the {@link TrackingService} running?
     *
     * @param context to use for determining running
     * @return true if active
     */
    public static boolean isTrackingServiceRunning(Context context) {
        if (context == null) {
            context = ReverApp.getInstance().getApplicationContext();
        }
        final ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE places no cap on the list. Matching is by class name only.
        for (final ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (TrackingService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unbinds from the service and marks it as disconnected.
     */
    private void disconnectService() {
        try {
            // unbindService() throws if this connection is not bound. The state below is cleared
            // either way, because unbinding does not call onServiceDisconnected; the next
            // sendMessage() then binds again.
            ReverApp.getInstance().getApplicationContext().unbindService(connection);
        } catch (Exception e) {  // this catches any errors that may come back but still sets it to disconnected regardless.
            Timber.e(e, "Error disconnecting.");
        }
        outgoingMessenger = null;
        isServiceBound = false;
    }

    /**
     * Send this {@link Message} again after a short delay.
     */
    private void retryMessageSoon(final Message msg) {
        // Used as a one-shot delay: 500 ms total with one 500 ms tick, so only onFinish does
        // anything.
        new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // If the messenger is still null, this binds again and schedules another 500 ms
                // retry. It repeats with no limit until a send succeeds.
                sendMessage(msg);
            }
        }.start();
    }

    /**
     * Sends the specified message to the remote {@link TrackingService}. If the remote connection
     * cannot be found, then it is created. In either case, a delayed retry is then placed on the
     * time queue.
     */
    private void sendMessage(final Message message) {
        // Both the unbound case and a failed send take the same path: bind, then retry the same
        // message after 500 ms.
        try {
            if (outgoingMessenger != null) {
                outgoingMessenger.send(message);
            } else {
                bindToService();
                retryMessageSoon(message);
            }
        } catch (final Exception e) {
            Timber.e(e);
            bindToService();
            retryMessageSoon(message);
        }
    }

    /**
     * Sends a {@link Message} to the service with no extra data.
     *
     * @param type of {@link Message}
     */
    private void sendMessageWithId(final int type) {
        sendMessage(Message.obtain(null, type, 0, 0));
    }

    /**
     * Adds a {@link ServiceConnectionListener}.
     *
     * @param listener to add.
     */
    public void addServiceConnectionListener(final ServiceConnectionListener listener) {
        // Duplicates are ignored. The list is not synchronized and is iterated directly, so
        // listeners must not add or remove listeners inside onServiceConnected().
        if (!serviceConnectionListeners.contains(listener)) {
            serviceConnectionListeners.add(listener);
        }
    }

    /**
     * Checks for unfinished ride.
     */
    public void checkForUnfinishedRide() {
        // Binds only when the service is not running and an unfinished ride exists. Binding starts
        // the service, so that ride can be resumed.
        if (!TrackingServiceManager.isTrackingServiceRunning(ReverApp.getInstance().getApplicationContext())) {
            final Ride ride = Ride.getLastUnfinished();
            if (ride == null) { // no unfinished ride.
                return;
            }
        } else {
            return; // if the tracking service is running then we do not need to try binding again.
        }

        bindToService();
    }

    /**
     * Disconnects from the service, unbinding.
     */
    public void disconnect() {
        // Does nothing when not bound. Otherwise code 2 is sent first, and the unbind waits 500 ms
        // so that message can go out before the connection drops.
        if (!isConnected()) {
            return;
        }
        if (isReverApp) {
            sendMessageWithId(2);
        }

        // new Handler() needs a Looper on the calling thread.
        new Handler().postDelayed(this::disconnectService, 500);
    }

    /**
     * Fetchs the POIs from db.
     */
    public void fetchChallengePOIsFromDB() {
        // The running check stops sendMessage() from starting and binding a service that is not
        // active.
        if (TrackingServiceManager.isTrackingServiceRunning(ReverApp.getInstance().getApplicationContext())) { // only do this if it is running
            sendMessageWithId(62);
        }
    }

    /**
     * Finishes a ride.
     */
    public void finishTracking() {
        // With no running check, this and the other plain request methods will start and bind the
        // service if it is not connected.
        sendMessageWithId(13);
    }

    /**
     * These are PublishSubjects with no replay. Subscribers see only events emitted after they
     * subscribe, on the handler's thread.
     */
    public Observable<RideAutoPauseState> getObservableAutoPauseState() {
        return rideAutoPauseStateNotifier;
    }

    public Observable<Object> getObservableGpsDisabled() {
        return gpsDisabledNotifier;
    }

    public Observable<LatLng> getObservableNewPoint() {
        return rideNewPointNotifier;
    }

    public Observable<ChallengePoint> getObservablePOIAwarded() {
        return ridePOIAwardedNotifier;
    }

    public Observable<ArrayList<ChallengePoint>> getObservablePOIList() {
        return ridePOIListNotifier;
    }

    public Observable<RideStats> getObservableRideStats() {
        return rideStatsNotifier;
    }

    public Observable<RideStatus> getObservableRideStatus() {
        return rideStatusNotifier;
    }

    public Observable<Object> getObservablesaveModeEnabled() {
        return saveModeEnabledNotifier;
    }

    /**
     * Invokes the listeners.
     */
    public void invokeAutoPauseStateChangeListeners(final RideAutoPauseState state) {
        rideAutoPauseStateNotifier.onNext(state);
    }

    public void invokeRideStatusUpdate(final Bundle bundle) {
        // Missing keys read as 0.
        final int status = bundle.getInt("status");
        final long followRidden = bundle.getLong("followRidden");
        final RideStatus rideStatus = new RideStatus(status, followRidden);
        rideStatusNotifier.onNext(rideStatus);
    }

    /**
     * Invokes all of the service connection listeners.
     */
    public void invokeServiceConnectionListeners() {
        for (final ServiceConnectionListener listener : serviceConnectionListeners) {
            if (listener != null) {
                listener.onServiceConnected();
            }
        }
    }

    /**
     * Is there an active connection to the service?
     *
     * @return true if the service is connected.
     */
    public boolean isConnected() {
        return isServiceBound;
    }

    /**
     * Tells a running tracking service that the REVER Go! (the bike) is in range. Nothing is sent,
     * and no service is bound, while no ride service is connected.
     */
    public void sendReverGoInRange() {
        if (isConnected()) {
            sendMessageWithId(1001);
        }
    }

    /**
     * Tells a running tracking service that the REVER Go! went out of range.
     */
    public void sendReverGoOutOfRange() {
        if (isConnected()) {
            sendMessageWithId(1002);
        }
    }

    /**
     * Pauses a ride.
     */
    public void pauseTracking() {
        sendMessageWithId(11);
    }

    /**
     * Removes a {@link ServiceConnectionListener}.
     *
     * @param listener to remove.
     */
    public void removeServiceConnectionListener(final ServiceConnectionListener listener) {
        serviceConnectionListeners.remove(listener);
    }

    /**
     * Reqeuest POI List.
     */
    public void requestAwardedPOIList() {
        sendMessageWithId(64);
    }

    /**
     * Reqeuest the ride stats.
     */
    public void requestStats() {
        sendMessageWithId(30);
    }

    /**
     * Requests status updates.
     */
    public void requestStatus() {
        sendMessageWithId(20);
    }

    /**
     * Reset a ride.
     */
    public void resetTracking() {
        sendMessageWithId(14);
    }

    /**
     * Resumes a paused ride.
     */
    public void resumeTracking() {
        sendMessageWithId(12);
    }

    /**
     * Sends a simply test request.
     */
    public void sendTestRequest() {
        sendMessageWithId(1);
    }

    /**
     * Auto pause service on/off.
     */
    public void setAutoPauseEnabled(boolean enable) {
        // Skipped when not running, so a settings change never starts the service.
        if (!TrackingServiceManager.isTrackingServiceRunning(ReverApp.getInstance().getApplicationContext())) { // only do this if it is running
            return;
        }
        final Message message = Message.obtain(null, 16, 0, 0);
        final Bundle bundle = new Bundle();
        bundle.putBoolean("autoPause", enable);
        message.setData(bundle);
        sendMessage(message);
    }

    /**
     * Set encoded path for comparison
     */
    public void setEncodedPath(final String encodedPath) {
        final Message message = Message.obtain(null, 3001, 0, 0);
        final Bundle data = new Bundle();
        data.putString("encoded_path", encodedPath);
        message.setData(data);
        sendMessage(message);
    }

    /**
     * Used to set a ride id to follow comparing the two.
     */
    public void setFollowRideId(final long followRideId) {
        final Message followMessage = Message.obtain(null, 18, 0, 0);
        final Bundle followMessageBundle = new Bundle();
        followMessageBundle.putLong("followRidden", followRideId);
        followMessage.setData(followMessageBundle);
        sendMessage(followMessage);
    }

    /**
     * Set off route alert enabled or disabled.
     */
    public void setOffRouteAlertEnabled(boolean enable) {
        if (!TrackingServiceManager.isTrackingServiceRunning(ReverApp.getInstance().getApplicationContext())) {
            // only do this if it is running
            return;
        }
        final Message message = Message.obtain(null, 101, 0, 0);
        final Bundle bundle = new Bundle();
        bundle.putBoolean("offRoute", enable);
        message.setData(bundle);
        sendMessage(message);
    }

    /**
     * Sends the sms settings over to the service if it is running.
     */
    public void setSmsSettings() {
        setSmsSettings(null);
    }

    /**
     * Sends the sms settings over to the service if it is running.
     */
    public void setSmsSettings(Context context) {
        // A null context is allowed; the running check falls back to the application context.
        if (!TrackingServiceManager.isTrackingServiceRunning(context)) {
            // only do this if it is running
            return;
        }
        final Message message = Message.obtain(null, 1500, 0, 0);
        final Bundle bundle = new Bundle();
        addSmsSettingsToBundle(bundle);
        message.setData(bundle);
        sendMessage(message);
    }

    /**
     * Starts a ride.
     */
    public void startTracking(final long followRideId, final boolean autoPause) {
        // No running check: starting a ride starts and binds the service when needed.
        final Message message = Message.obtain(null, 10, 0, 0);

        final Bundle bundle = new Bundle();
        bundle.putLong("followRidden", followRideId);
        bundle.putBoolean("autoPause", autoPause);
        addSmsSettingsToBundle(bundle);
        message.setData(bundle);

        sendMessage(message);
        // Posted right after queuing, even if the actual send is deferred to a retry. The sticky
        // event stays available to later subscribers.
        EventBus.getDefault().postSticky(new RideStartedEvent());
    }
}
