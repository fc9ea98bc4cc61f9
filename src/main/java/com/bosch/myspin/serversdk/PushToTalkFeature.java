package com.bosch.myspin.serversdk;

import android.os.Bundle;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bosch.myspin.serversdk.utils.Logger;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Feature class handling the Push-to-Talk interaction and state of the Push-to-Talk Feature.
 */
@AnyThread
public final class PushToTalkFeature {
    @NonNull
    private static final Logger.LogComponent logComponent = Logger.LogComponent.PushToTalk;

    /**
     * Thread safe set holding all registered listeners.
     */
    @NonNull
    private final CopyOnWriteArraySet<PushToTalkListener> listeners = new CopyOnWriteArraySet<PushToTalkListener>();

    /**
     * Callback used to send messages, set on initialize and unset on deinitialize.
     */
    @Nullable
    private volatile ClientCallback mySpinInterface;

    /**
     * True if the app can receive push-to-talk events, false otherwise.
     */
    private volatile boolean canHandlePushToTalk;

    /**
     * True if the connection with MySpin-Server is established, false otherwise.
     */
    private boolean connected;

    /**
     * Set the clientCallback implementation used to send messages.
     * @param clientCallback The {@link ClientCallback} instance for sending messages to the server.
     */
    @MainThread
    public void initialize4(final ClientCallback clientCallback) {
        Logger.logDebug(logComponent, "PushToTalkFeature/initialize()");
        mySpinInterface = clientCallback;
    }

    /**
     * Unregister the given {@link PushToTalkListener} which was set by calling {@link #registerPushToTalkListener2(PushToTalkListener)}.
     * @param registeredPushToTalkListener The {@link PushToTalkListener} instance which should be unregistered.
     */
    public void unregisterPushToTalkListener2(final PushToTalkListener registeredPushToTalkListener) {
        Logger.logDebug(logComponent, "PushToTalkFeature/unregisterPushToTalkListener()");
        // False is sent only when this removal empties the set. Removing a listener that was never
        // registered sends nothing.
        if (listeners.remove(registeredPushToTalkListener) && listeners.isEmpty()) {
            sendCanHandlePushToTalk(false);
        }
    }

    /**
     * Register a {@link PushToTalkListener} to get push-to-talk events.
     * @param pushToTalkListener The {@link PushToTalkListener} instance which should be registered.
     */
    public void registerPushToTalkListener2(final PushToTalkListener pushToTalkListener) {
        Logger.logDebug(logComponent, "PushToTalkFeature/registerPushToTalkListener()");
        // Checked before the add, so true is sent only when the first listener arrives while the
        // capability is on.
        if (listeners.isEmpty() && canHandlePushToTalk) {
            sendCanHandlePushToTalk(true);
        }
        listeners.add(pushToTalkListener);
    }

    /**
     * Inform the mySPIN Server that the application is able to handle push-to-talk events.
     * @param canHandlePushToTalk True if the app can receive push-to-talk events, false otherwise.
     */
    public synchronized void setCanHandlePushToTalk2(boolean canHandlePushToTalk) {
        Logger.logDebug(logComponent, "PushToTalkFeature/setCanHandlePushToTalk(" + canHandlePushToTalk + ")");
        // Setting the same value again sends nothing.
        if (this.canHandlePushToTalk == canHandlePushToTalk) {
            return;
        }
        this.canHandlePushToTalk = canHandlePushToTalk;
        // True is sent only if listeners exist, while false is sent whether or not there are any.
        if (canHandlePushToTalk && !listeners.isEmpty()) {
            sendCanHandlePushToTalk(true);
        } else if (!canHandlePushToTalk) {
            sendCanHandlePushToTalk(false);
        } else {
            Logger.logDebug(logComponent, "PushToTalkFeature/" + "setCanHandlePushToTalk(true): "
                            + "App does not receive push to talk events until it registers a new PushToTalkListener.");
        }
    }

    /**
     * Send a message to the server that the application is able to handle push to talk events.
     * @param canHandlePushToTalk True if the app can receive push-to-talk events, false otherwise.
     */
    private synchronized void sendCanHandlePushToTalk(final boolean canHandlePushToTalk) {
        // Nothing is sent before a connection. onConnectionEstablished3 sends true afterwards if
        // the capability is set.
        if (!connected) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_CAN_HANDLE_PTT_EVENT", canHandlePushToTalk);
        mySpinInterface.onMessage(23, bundle);
    }

    /**
     * Remove all the data brought by method {@link #initialize4(ClientCallback)}.
     */
    @MainThread
    public synchronized void deinitialize4() {
        Logger.logDebug(logComponent, "PushToTalkFeature/deinitialize()");
        // Capability and listeners are cleared without sending false to the server.
        mySpinInterface = null;
        connected = false;
        canHandlePushToTalk = false;
        listeners.clear();
    }

    /**
     * Should be called when the connection with mySPIN Server is established, to send the capability
     * that has been set before the connection was established.
     */
    @MainThread
    public synchronized void onConnectionEstablished3() {
        Logger.logDebug(logComponent, "PushToTalkFeature/onConnectionEstablished()");
        connected = true;
        // Sends true whenever the capability is set, even if no listener is registered.
        if (canHandlePushToTalk) {
            Logger.logDebug(logComponent, "PushToTalkFeature/onConnectionEstablished sending app capability to service. ");
            sendCanHandlePushToTalk(true);
        }
    }

    /**
     * Should be called when the connection with mySPIN Server is disconnected.
     */
    @MainThread
    public void onDisconnected3() {
        Logger.logDebug(logComponent, "PushToTalkFeature/onDisconnected()");
        // Only the flag changes. Capability and listeners are kept, so the next connection sends
        // the capability again.
        connected = false;
    }

    /**
     * Fire a push to talk event.
     */
    @MainThread
    public synchronized void onPushToTalkEvent2() {
        Logger.logDebug(logComponent, "PushToTalkFeature/onPushToTalkEvent()");
        // The set iterates over a snapshot, so listeners added or removed during this loop do not
        // change who gets this event.
        for (PushToTalkListener pushToTalkListener : listeners) {
            pushToTalkListener.onPushToTalkEvent();
        }
    }
}
