/*
 * Runs a two-way OEM data channel with the connected unit through a ClientCallback. Connection
 * events set a three-valued connection state. A start event creates a sender and hands it to the
 * registered OemDataSenderListener, and a disconnect discards it, so a sender kept from an earlier
 * connection rejects writes. Incoming data is posted onto the handler given with the receiver.
 * Registering or removing a receiver tells the unit whether the app reads data, but only when the
 * unit is OEM-capable. Shared state lives in atomic references, so binder, worker and main threads
 * can all call in.
 */
package com.bosch.myspin.serversdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.AnyThread;
import androidx.annotation.BinderThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.bosch.myspin.serversdk.utils.Logger;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Feature class holding the state and implementation of the Oem Data Feature.
 */
public final class OemDataFeature {

    /**
     * OemDataSender bound to the current mySPIN connection.
     */
    private final class OemDataSenderImpl implements OemDataSender {

        OemDataSenderImpl() { }

        @WorkerThread
        @Override
        public void write(final int key, @NonNull final byte[] data) throws MySpinException {
            final int dataSize = data.length;
            logDebugMessage("writeOemData with key: " + key + " data size: " + dataSize);
            // The limit is inclusive: exactly 65536 bytes pass, and 65537 throw before any
            // connection check.
            if (dataSize > 65536) {
                throw new IllegalArgumentException("Data exceeds allowed size of 64 KByte");
            }

            // Only the disconnected state throws here. A connected non-OEM unit passes, and its
            // data is then dropped by the capability check below.
            if (connectionState.get() == ConnectionState.DISCONNECTED) {
                throw new MySpinException("mySPIN is not connected");
            }

            // onDisconnected2 clears the reference, and the next start creates a new instance, so
            // a sender kept from an earlier connection fails this identity test.
            if (this != oemDataSender.get()) {
                // this is not the same OemDataSenderImpl instance that created, so the associated mySPIN connection
                // seems to be gone
                throw new IllegalStateException("This OemDataSender instance does not belong to the current mySPIN connection."
                    + " Please acquire for new connection a new OemDataSender by using the OemDataSenderListener");
            }

            // Every write reuses the same bundle, so the lock keeps two writers from mixing one
            // key with another's array before onRequest reads it.
            synchronized (oemDataBundle) {
                oemDataBundle.clear();
                oemDataBundle.putInt("KEY_OEM_DATA_KEY", key);
                oemDataBundle.putByteArray("KEY_OEM_DATA_ARRAY", data);
                final ClientCallback clientCallback = mySpinInterface.get();
                final boolean isOemCapable = isOemCapable(OemDataFeature.this);
                // With no callback or a non-OEM unit, write returns without error and nothing is
                // sent.
                if (clientCallback != null && isOemCapable) {
                    clientCallback.onRequest(25, oemDataBundle);
                }
            }
        }

    }

    /**
     * DISCONNECTED is also the initial value; only onConnectionEstablished2 sets the other two.
     */
    private enum ConnectionState {
        DISCONNECTED, OEM_CAPABLE_IVI, NON_OEM_IVI
    }

    /**
     * Set by onOemDataStart and cleared by getAndSet in onDisconnected2, so the closed
     * notification fires only if a start came during that connection.
     */
    final private AtomicBoolean oemDataStarted = new AtomicBoolean();
    final private Bundle oemDataBundle = new Bundle();
    final private AtomicReference<ConnectionState>     connectionState       = new AtomicReference<>(ConnectionState.DISCONNECTED);
    final private AtomicReference<OemDataSenderListener> senderListener      = new AtomicReference<>();
    /**
     * Holds at most one sender per connection; compareAndSet(null, ...) on both creation paths
     * makes a repeated start or registration reuse the existing instance.
     */
    final private AtomicReference<OemDataSenderImpl> oemDataSender = new AtomicReference<>();
    final private AtomicReference<ClientCallback>      mySpinInterface  = new AtomicReference<>();
    final private AtomicReference<OemDataReceiver>       oemDataReceiver = new AtomicReference<>();
    /**
     * Its being null is what dispatchOemData checks to decide whether an incoming packet is
     * dropped.
     */
    final private AtomicReference<Handler>                receiverHandler = new AtomicReference<>();
    final private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Send message to client, the iVI is informed if the server will read data or not.
     *
     * @param canHandleOemData true if the server will read data, false otherwise
     */
    @AnyThread
    private void sendReadChannelState(final boolean canHandleOemData) {
        logDebugMessage("transmitReadChannelStateIfPossible(canHandleOemData=" + canHandleOemData + ")");
        final Bundle bundle = new Bundle();
        bundle.putBoolean("KEY_START_STOP_OEM_DATA", canHandleOemData);
        // we can only communicate with the client, if we obtained the iviOemDataCapability already
        final ClientCallback clientCallback = mySpinInterface.get();
        // A message sent while disconnected or to a non-OEM unit is simply lost;
        // onConnectionEstablished2 sends true again later if a receiver is still registered.
        final boolean isOemCapable = connectionState.get() == ConnectionState.OEM_CAPABLE_IVI;
        if (clientCallback != null && isOemCapable) {
            clientCallback.onMessage(24, bundle);
        }
    }

    @MainThread
    public void initialize3(final ClientCallback clientCallback) {
        logDebugMessage("initialize(MySpinInterface)");
        mySpinInterface.set(clientCallback);
    }

    @MainThread
    public void onOemDataStart() {
        logDebugMessage("onOemDataStartEvent()");
        oemDataStarted.set(true);
        final OemDataSenderListener listener = senderListener.get();
        if (listener != null) {
            logDebugMessage("oemDataSenderListener already registered, notify onOemDataSenderAvailable");
            oemDataSender.compareAndSet(null, new OemDataSenderImpl());
            listener.onOemDataSenderAvailable(oemDataSender.get());
        }
    }

    @AnyThread
    public void unregisterOemDataReceiver2() {
        logDebugMessage("unregisterOemDataReceiver()");
        oemDataReceiver.set(null);
        // Clearing the handler and removing its callbacks discards packets posted but not yet run.
        // A runnable that runs anyway finds a null receiver and only logs.
        final Handler previousHandler = receiverHandler.getAndSet(null);
        if (previousHandler != null) {
            previousHandler.removeCallbacksAndMessages(null);
        }
        sendReadChannelState(false);
    }

    @AnyThread
    public void unregisterOemDataSenderListener() {
        logDebugMessage("unregisterOemDataSenderListener");
        senderListener.set(null);
    }

    @MainThread
    public void deinitialize3() {
        logDebugMessage("deinitialize()");
        mySpinInterface.set(null);
    }

    @AnyThread
    public void registerOemDataReceiver2(final OemDataReceiver receiver, final Handler handler) {
        logDebugMessage("registerOemDataReceiver(OemDataReceiver, Handler)");
        oemDataReceiver.set(receiver);
        receiverHandler.set(handler);
        sendReadChannelState(true);
    }

    @MainThread
    public void onDisconnected2() {
        logDebugMessage("onDisconnected()");
        connectionState.set(ConnectionState.DISCONNECTED);
        final OemDataSenderListener listener = senderListener.get();
        // Reading and clearing the flag in one step means a second disconnect finds false and does
        // not notify the listener again.
        final boolean dataStarted = oemDataStarted.getAndSet(false);
        oemDataSender.set(null);
        if (null != listener && dataStarted) {
            logDebugMessage("inform oemDataSenderListener about closed channel");
            listener.onOemDataSenderClosed();
        }
    }

    @BinderThread
    public void dispatchOemData(final int key, final byte[] data) {
        // The handler is read once here, but the runnable reads the receiver again when it runs,
        // so unregistering between post and run drops the packet.
        final Handler handler = receiverHandler.get();
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    final OemDataReceiver receiver = oemDataReceiver.get();
                    if (receiver != null) {
                        logDebugMessage("onOemDataReceived with key=" + key + " with data size=" + data.length);
                        receiver.onOemDataReceived(key, data);
                    } else {
                        Logger.logWarning(Logger.LogComponent.OemData,
                                "OemDataFeature/" + "onOemDataReceived called and posted, but the read-channel is already closed, packet will be dropped");
                    }
                }
            });
        } else {
            Logger.logWarning(Logger.LogComponent.OemData,
                    "OemDataFeature/" + "onOemDataReceived called, but the read-channel is already closed, packet will be dropped");
        }
    }

    @AnyThread
    public void registerOemDataSenderListener(final OemDataSenderListener listener) {
        logDebugMessage("registerOemDataSenderListener");
        // The listener is stored before the post, so an onOemDataStart arriving in between also
        // notifies it. The listener can then get onOemDataSenderAvailable twice, with the same
        // sender instance both times.
        senderListener.set(listener);
        // we have to notify the listener on main thread, if the OemData channel is already established and started
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // A started channel takes precedence. If the channel is neither started nor on a
                // non-OEM unit, nothing is called, and the listener waits for onOemDataStart or
                // onConnectionEstablished2.
                if (oemDataStarted.get()) {
                    logDebugMessage("notify onOemDataSenderAvailable");
                    oemDataSender.compareAndSet(null, new OemDataSenderImpl());
                    // This uses the captured parameter, not the current senderListener, so the
                    // listener is notified even if it was unregistered before the runnable ran.
                    listener.onOemDataSenderAvailable(oemDataSender.get());
                } else if (connectionState.get() == ConnectionState.NON_OEM_IVI) {
                    logDebugMessage("notify onOemDataSenderUnavailable");
                    listener.onOemDataSenderUnavailable();
                }
            }
        });
    }

    @MainThread
    public void onConnectionEstablished2(final boolean iviOemDataCapability) {
        logDebugMessage("onConnectionEstablished(iviOemDataCapability=" + iviOemDataCapability + ")");
        connectionState.set(iviOemDataCapability ? ConnectionState.OEM_CAPABLE_IVI : ConnectionState.NON_OEM_IVI);
        // True is resent only when both a receiver and its handler exist. Sender availability is
        // not announced here; that waits for onOemDataStart.
        if (iviOemDataCapability && receiverHandler.get() != null && oemDataReceiver.get() != null) {
            sendReadChannelState(true);
        } else if (iviOemDataCapability == false) {
            final OemDataSenderListener listener = senderListener.get();
            if (listener != null) {
                logDebugMessage("onConnectionEstablished, ivi is not oem Data capable, notify: onOemDataSenderUnavailable()");
                listener.onOemDataSenderUnavailable();
            }
        }
    }

    /**
     * Log a debug message with consistent component prefix.
     *
     * @param message to log.
     */
    private void logDebugMessage(final String message) {
        Logger.logDebug(Logger.LogComponent.OemData, "OemDataFeature/" + message);
    }

    /**
     * Package-level check that the inner sender's write uses against its outer instance.
     */
    static boolean isOemCapable(final OemDataFeature oemDataFeature) {
        return oemDataFeature.connectionState.get() == ConnectionState.OEM_CAPABLE_IVI;
    }
}
