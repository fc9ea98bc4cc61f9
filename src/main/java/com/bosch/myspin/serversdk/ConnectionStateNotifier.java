/*
 * Tracks a three-valued connection state and tells registered listeners, as a boolean, whenever it
 * changes to connected or disconnected. Every method synchronizes on the instance, so a state
 * change and its broadcast cannot interleave with adding or removing a listener.
 */
package com.bosch.myspin.serversdk;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArraySet;

@AnyThread
public final class ConnectionStateNotifier {

    // 1 = undefined, 2 = connected, 3 = disconnected
    private volatile int state = 1;

    private final CopyOnWriteArraySet<MySpinServerSDK.ConnectionStateListener> listeners = new CopyOnWriteArraySet<>();

    public synchronized void addConnectionStateListener(
        @NonNull final MySpinServerSDK.ConnectionStateListener listener) {
        if (null == listener) {
            throw new IllegalArgumentException("Listener object must not be null");
        }

        listeners.add(listener);

        // Only the connected state is replayed to a late listener; one added while undefined or
        // disconnected hears nothing until the next change.
        if (state == 2) {
            listener.onConnectionStateChanged(true);
        }
    }

    synchronized void setState(int state) {
        // Returning on 1 means the state never goes back to undefined once set, and a repeated
        // value, such as 2 after 2, notifies no one.
        if (1 == state || this.state == state) {
            return;
        }
        this.state = state;
        // The copy-on-write set iterates over a snapshot, so a listener that removes itself inside
        // its callback does not break the loop.
        for (MySpinServerSDK.ConnectionStateListener listener : listeners) {
            boolean booleanState;
            if (2 == state) {
                booleanState = true;
            } else if (3 == state) {
                booleanState = false;
            } else {
                throw new IllegalArgumentException(
                        "toBoolean(UNDEFINED) is not supported!");
            }
            listener.onConnectionStateChanged(booleanState);
        }
    }

    public synchronized boolean isConnected() {
        return state == 2;
    }

    public synchronized void removeConnectionStateListener(
            @NonNull final MySpinServerSDK.ConnectionStateListener listener) {
        if (null == listener) {
            throw new IllegalArgumentException("Listener object must not be null");
        }
        listeners.remove(listener);
    }
}
