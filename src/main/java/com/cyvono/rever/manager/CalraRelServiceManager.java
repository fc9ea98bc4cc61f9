/*
 * Keeps one process-wide connection to CalraRelService and sends it numbered Message commands,
 * starting and binding the service on demand. A command is parked in queuedMsg and sent through
 * outgoingMessenger once onServiceConnected has supplied it. Until then, sendMessage binds and
 * retries every 500 ms. On connect, the manager hands the service a reply Messenger backed by
 * IncomingHandler. Share on/off changes, whether requested here or reported by the service, are
 * pushed to subscribers of shareStatusNotifier.
 */
package com.cyvono.rever.manager;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import androidx.core.content.ContextCompat;

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.data.model.AccountSettings;
import com.cyvono.rever.service.CalraRelService;

import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;

import timber.log.Timber;

/**
 * Process-wide singleton that starts and binds CalraRelService and exchanges Messages with it.
 * Share state changes are published on shareStatusNotifier.
 */
public class CalraRelServiceManager {

    /**
     * Volatile so that the double-checked read in getInstance never sees a half-built manager.
     */
    private static volatile CalraRelServiceManager instance = null;

    private Messenger incomingMessenger;
    private Messenger outgoingMessenger;

    private boolean isServiceBound;

    /**
     * Single slot for the command waiting to be sent; a newer sendMessageWithId call overwrites an
     * unsent one.
     */
    private Message queuedMsg;

    private final PublishSubject<Boolean> shareStatusNotifier = PublishSubject.create();

    /**
     * Pending 500 ms retry; at most one exists, because sendMessage cancels it before doing
     * anything else.
     */
    CountDownTimer retryTimer = null;

    private final ServiceConnection connection = new ServiceConnection() {
        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            outgoingMessenger = new Messenger(service);
            isServiceBound = true;
            // Make sure the service runs in the foreground once bound.
            try {
                // The cast works only for a LocalBinder in this process; any failure is caught and
                // logged, and binding carries on.
                CalraRelService service1 = ((CalraRelService.LocalBinder) service).getService();
                if (!service1.isForeground()) {
                    Timber.w("CalraRelService direct foregrounding on bind");
                    service1.startAsForeground();
                }
            } catch (Exception e) {
                Timber.d("CalraRelService bind exception %s", e.getMessage());
            }

            // Built here, in the connection callback, so the handler attaches to that thread's
            // Looper.
            incomingMessenger = new Messenger(new IncomingHandler(CalraRelServiceManager.this));
            // On connect, send the incoming messenger to enable two-way communication.
            Message msg = Message.obtain(null, 1, 0, 0);
            // The message with what 1 carries replyTo, which lets the service send messages back
            // to IncomingHandler.
            msg.replyTo = incomingMessenger;
            try {
                outgoingMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        public void onServiceDisconnected(ComponentName className) {
            outgoingMessenger = null;
            incomingMessenger = null;
            isServiceBound = false;
        }
    };

    private CalraRelServiceManager() {
    }

    /**
     * Called on every failed send, so bindService may be issued repeatedly with the same
     * connection while the service is still starting.
     */
    private void bindToService() {
        Context context = ReverApp.getInstance().getApplicationContext();
        // Start the service first if it isn't running yet.
        if (!isServiceRunning()) {
            Intent startServiceIntent = new Intent(context, CalraRelService.class);
            ContextCompat.startForegroundService(context, startServiceIntent);
        }
        Intent serviceIntent = new Intent(context, CalraRelService.class);
        // BIND_IMPORTANT marks the bound service as important to the client for the system's
        // process ranking.
        context.bindService(serviceIntent, connection, Context.BIND_IMPORTANT);
    }

    public static CalraRelServiceManager getInstance() {
        // Reads the volatile field once into a local so the common path pays for a single volatile
        // read.
        CalraRelServiceManager localInstance = instance;
        // Fast-path for better performance
        if (localInstance == null) {
            synchronized (CalraRelServiceManager.class) {
                localInstance = instance;
                if (localInstance == null) {
                    instance = localInstance = new CalraRelServiceManager();
                }
            }
        }
        return localInstance;
    }

    private boolean isConnected() {
        return isServiceBound;
    }

    /**
     * Compares class names against ActivityManager's running-services list; a match on class name
     * alone counts as running.
     */
    public static boolean isServiceRunning() {
        Context context = ReverApp.getInstance().getApplicationContext();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (CalraRelService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void unbindFromService() {
        try {
            ReverApp.getInstance().getApplicationContext().unbindService(connection);
        } catch (Exception ex) {
            Timber.e(ex, "Error disconnecting.");
        }
        // An explicit unbind does not trigger onServiceDisconnected, so the state is cleared here.
        outgoingMessenger = null;
        isServiceBound = false;
    }

    private void retryMessageSoon() {
        // One-shot timer: a 500 ms total with a 500 ms tick means onTick does no work, and only
        // onFinish matters.
        retryTimer = new CountDownTimer(500, 500) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                sendMessage();
            }
        }.start();
    }

    /**
     * Sends queuedMsg or keeps retrying until a connection exists; a RemoteException or other send
     * failure takes the same rebind-and-retry path, and queuedMsg is kept for the next attempt.
     */
    private void sendMessage() {
        try {
            if (retryTimer != null) {
                retryTimer.cancel();
                retryTimer = null;
            }
            if (outgoingMessenger != null) {
                outgoingMessenger.send(queuedMsg);
                queuedMsg = null;
            } else {
                // Not connected yet: bind and retry shortly.
                bindToService();
                retryMessageSoon();
            }
        } catch (Exception e) {
            bindToService();
            retryMessageSoon();
        }
    }

    private void sendMessageWithId(int id) {
        queuedMsg = Message.obtain(null, id, 0, 0);
        sendMessage();
    }

    /**
     * Sends command 2, then posts CalraRelRunnable 500 ms later on the calling thread's Looper,
     * which gives the command time to reach the service first.
     */
    public void disconnect() {
        if (!isConnected()) {
            return;
        }
        // While connected, outgoingMessenger is normally set, so this is sent at once rather than
        // queued.
        sendMessageWithId(2);
        new Handler().postDelayed(new CalraRelRunnable(this), 500);
    }

    /**
     * Static package-level entry point that unbinds the given manager from outside the instance.
     */
    static void disconnectManager(CalraRelServiceManager manager) {
        manager.unbindFromService();
    }

    public PublishSubject<Boolean> getShareStatusNotifier() {
        return shareStatusNotifier;
    }

    public void startFriendsSharing() {
        sendMessageWithId(2021);
        // True is published right away, before the service has received or acted on the command.
        getShareStatusNotifier().onNext(true);
    }

    public void startLinkSharing() {
        sendMessageWithId(2001);
        getShareStatusNotifier().onNext(true);
    }

    public void stopFriendsSharing() {
        // Checked first because sendMessage would otherwise start and bind a stopped service just
        // to tell it to stop.
        if (isServiceRunning()) sendMessageWithId(2022);
        getShareStatusNotifier().onNext(false);
    }

    public void stopLinkSharing() {
        if (isServiceRunning()) sendMessageWithId(2002);
        getShareStatusNotifier().onNext(false);
    }

    private static class IncomingHandler extends Handler {
        /**
         * A weak reference, so a pending message cannot keep the manager alive; messages arriving
         * after it is collected are dropped.
         */
        private final WeakReference<CalraRelServiceManager> manager;

        private IncomingHandler(CalraRelServiceManager manager) {
            this.manager = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            final CalraRelServiceManager manager = this.manager.get();
            if (manager == null) return;

            // The service reports that sharing has been stopped.
            if (msg.what == 2002) {
                // A pending retry and queued command are discarded, so a command waiting to be
                // sent is not delivered after the service has stopped sharing.
                if (manager.retryTimer != null) {
                    manager.retryTimer.cancel();
                    manager.retryTimer = null;
                }
                manager.queuedMsg = null;
                AccountManager accountManager = ReverApp.getInstance().getAccountManager();
                AccountSettings settings = accountManager.getAccountSettings();
                // Both sharing settings are turned off and saved before subscribers hear false, so
                // they read updated settings.
                settings.setShowFriends(false);
                settings.setCalraRelShareMapLinkEnabled(false);
                accountManager.saveSettings();
                manager.getShareStatusNotifier().onNext(false);
            } else {
                super.handleMessage(msg);
            }
        }
    }

}
