/*
 * Singleton that keeps the stored beacon registration in step with ReverGoService over a pair of
 * Messengers. At creation it binds only if a registration exists. registerReverGo and
 * unregisterReverGo update storage through ReverGoManager and send message 1003 with major and
 * minor. requestStatus sends 20, and the service's reply 21 arrives at IncomingHandler and is
 * passed to the status listeners. Any send made while unbound starts a bind and retries a second
 * later. Connection changes are announced to the connection listeners, which read isServiceBound
 * at that moment.
 */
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

import com.cyvono.rever.ReverApp;
import com.cyvono.rever.events.listeners.ReverGoStatusListener;
import com.cyvono.rever.events.listeners.ServiceConnectionDisconnectionListener;
import com.cyvono.rever.service.ReverGoService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class ReverGoServiceManager {

    /**
     * Volatile so the double-checked creation in getInstance publishes a fully built instance.
     */
    private static volatile ReverGoServiceManager instance;

    private Context context;
    private ReverGoManager reverGoManager;
    private AccountManager accountManager;
    private Messenger outgoingMessenger;
    private Messenger incomingMessenger;
    private boolean isServiceBound;
    /**
     * The add methods skip listeners that are already present, as judged by equals.
     */
    private ArrayList<ServiceConnectionDisconnectionListener> serviceConnectionDisconnectionListeners = new ArrayList<>();
    private ArrayList<ReverGoStatusListener> reverGoStatusListeners = new ArrayList<>();

    /**
     * Uses the application context, so the binding is not tied to an activity.
     */
    private ReverGoServiceManager() {
        this.context = ReverApp.getInstance().getApplicationContext();
        this.reverGoManager = ReverGoManager.getInstance(context);
        this.accountManager = ReverApp.getInstance().getAccountManager();
        if (hasReverGo()) {
            bindToService();
        }
    }

    public static ReverGoServiceManager getInstance() {
        if (instance == null) {
            synchronized (ReverGoServiceManager.class) {
                if (instance == null) {
                    instance = new ReverGoServiceManager();
                }
            }
        }
        return instance;
    }

    private boolean hasReverGo() {
        return reverGoManager.hasReverGo(accountManager);
    }

    /**
     * Rejects the same empty values that hasReverGo treats as none. It saves before sending,
     * because sendReverGoChanged reads the values back from storage.
     */
    public void registerReverGo(long identifier, String major, String minor) {
        if (identifier == -1 || major == null || major.isEmpty() || minor == null || minor.isEmpty()) {
            return;
        }
        reverGoManager.saveReverGoInfo(accountManager, identifier, major, minor);
        sendReverGoChanged();
    }

    /**
     * Messages and disconnects only if the service shows up as running; the message it sends
     * carries the now-empty major and minor.
     */
    public void unregisterReverGo() {
        reverGoManager.deleteReverGoInfo(accountManager);
        if (reverGoServiceRunning()) {
            sendReverGoChanged();
            disconnect();
        }
    }

    /**
     * isServiceBound turns true only in onServiceConnected, so calls made before the connection
     * completes start and bind the service again. BIND_AUTO_CREATE is added only when the service
     * is not found running.
     */
    private void bindToService() {
        if (isServiceBound) {
            return;
        }
        Intent intent = new Intent(context, ReverGoService.class);
        intent.putExtra("rever_go_major", accountManager.getReverGoMajor());
        intent.putExtra("rever_go_minor", accountManager.getReverGoMinor());
        context.startService(intent);
        if (reverGoServiceRunning()) {
            context.bindService(intent, connection, Context.BIND_IMPORTANT);
        } else {
            context.bindService(intent, connection, Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
        }
    }

    /**
     * Clears the connection state without notifying the connection listeners.
     */
    public void disconnect() {
        if (isServiceBound) {
            context.unbindService(connection);
        }
        outgoingMessenger = null;
        incomingMessenger = null;
        isServiceBound = false;
    }

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The flag is set before the listeners are invoked, so they see the manager as
            // connected.
            outgoingMessenger = new Messenger(service);
            isServiceBound = true;
            incomingMessenger = new Messenger(new IncomingHandler(ReverGoServiceManager.this));
            // message 1 hands the reply messenger to the service
            Message message = Message.obtain(null, 1, 0, 0);
            message.replyTo = incomingMessenger;
            try {
                outgoingMessenger.send(message);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            invokeServiceConnectionDisconnectionListeners();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Called by the system when the service connection is lost; the messengers are dropped
            // so the next send rebinds.
            outgoingMessenger = null;
            incomingMessenger = null;
            isServiceBound = false;
            invokeServiceConnectionDisconnectionListeners();
        }
    };

    public void addServiceConnectionDisconnectionListener(ServiceConnectionDisconnectionListener listener) {
        if (!serviceConnectionDisconnectionListeners.contains(listener)) {
            serviceConnectionDisconnectionListeners.add(listener);
        }
    }

    public void removeServiceConnectionDisconnectionListener(ServiceConnectionDisconnectionListener listener) {
        serviceConnectionDisconnectionListeners.remove(listener);
    }

    public void addReverGoStatusListener(ReverGoStatusListener listener) {
        if (!reverGoStatusListeners.contains(listener)) {
            reverGoStatusListeners.add(listener);
        }
    }

    public void removeReverGoStatusListener(ReverGoStatusListener listener) {
        reverGoStatusListeners.remove(listener);
    }

    /**
     * Each listener gets a single call, connected or disconnected, chosen by isServiceBound at the
     * time of the call.
     */
    private void invokeServiceConnectionDisconnectionListeners() {
        for (ServiceConnectionDisconnectionListener l : serviceConnectionDisconnectionListeners) {
            if (l != null) {
                if (isServiceBound) {
                    l.onServiceConnected();
                } else {
                    l.onServiceDisconnected();
                }
            }
        }
    }

    public boolean isConnected() {
        return isServiceBound;
    }

    /**
     * Matches running services by class name against ReverGoService.
     */
    private boolean reverGoServiceRunning() {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (ReverGoService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    private void sendMessageWithId(int messageId) {
        sendMessage(Message.obtain(null, messageId, 0, 0));
    }

    /**
     * A CountDownTimer with one 1000 ms interval finishes once and resends the same Message. If
     * still unbound, sendMessage schedules another retry, so it repeats every second until the
     * send succeeds.
     */
    private void retryMessageSoon(final Message msg) {
        new CountDownTimer(1000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                sendMessage(msg);
            }
        }.start();
    }

    /**
     * Both a missing messenger and a failed send lead to a rebind and a delayed retry.
     */
    private void sendMessage(Message message) {
        try {
            if (outgoingMessenger != null) {
                outgoingMessenger.send(message);
            } else {
                bindToService();
                retryMessageSoon(message);
            }
        } catch (Exception e) {
            bindToService();
            retryMessageSoon(message);
        }
    }

    /**
     * Message 1003 carries the stored major and minor; after unregisterReverGo these are empty
     * strings.
     */
    public void sendReverGoChanged() {
        Message message = Message.obtain(null, 1003, 0, 0);
        final Bundle bundle = new Bundle();
        bundle.putString("rever_go_major", accountManager.getReverGoMajor());
        bundle.putString("rever_go_minor", accountManager.getReverGoMinor());
        message.setData(bundle);
        sendMessage(message);
    }

    /**
     * Sends nothing while there is no registration, so no status reply comes.
     */
    public void requestStatus() {
        if (hasReverGo()) {
            sendMessageWithId(20);
        }
    }

    /**
     * A missing "status" key reads as false, so each listener gets onReverGoExit.
     */
    public void handleStatusResponse(Bundle b) {
        boolean reverGoInRange = b.getBoolean("status");
        for (ReverGoStatusListener l : reverGoStatusListeners) {
            if (l != null) {
                if (reverGoInRange) {
                    l.onReverGoEnter();
                } else {
                    l.onReverGoExit();
                }
            }
        }
    }

    /**
     * Holds the manager weakly, and messages that arrive after the manager is collected are
     * dropped.
     */
    private static class IncomingHandler extends Handler {
        private final WeakReference<ReverGoServiceManager> manager;

        private IncomingHandler(ReverGoServiceManager manager) {
            this.manager = new WeakReference<>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            final ReverGoServiceManager mng = manager.get();
            if (mng == null) {
                return;
            }
            switch (msg.what) {
                // status response to the request sent by requestStatus()
                case 21:
                    mng.handleStatusResponse(msg.getData());
                    break;
                // Any other message id goes to the default Handler handling.
                default:
                    super.handleMessage(msg);
                    break;

            }
        }
    }
}
