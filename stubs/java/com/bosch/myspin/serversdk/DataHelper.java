// Stand-in: part of the mySPIN server SDK, which is not served; written from the app's and the SDK's callers.
package com.bosch.myspin.serversdk;

import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.bosch.myspin.serversdk.utils.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Vehicle data of the connection: listeners per key, and the last value of each key, which a
 * listener gets right away when it registers.
 */
@MainThread
public final class DataHelper {
    private static final Logger.LogComponent log = Logger.LogComponent.VehicleData;
    private final Map<Long, CopyOnWriteArraySet<VehicleDataListener>> listeners = new HashMap<>();
    private final Map<Long, Bundle> lastValues = new HashMap<>();
    private final Map<Long, Long> lastTimes = new HashMap<>();

    DataHelper() {
    }

    void register(long key, @NonNull VehicleDataListener listener) {
        CopyOnWriteArraySet<VehicleDataListener> set = listeners.get(key);
        if (set == null) {
            set = new CopyOnWriteArraySet<>();
            listeners.put(key, set);
        }
        set.add(listener);
        final Bundle last = lastValues.get(key);
        if (last != null) {
            listener.onVehicleDataUpdate(lastTimes.get(key), new Bundle(last));
        }
    }

    void unregister(long key, @NonNull VehicleDataListener listener) {
        final CopyOnWriteArraySet<VehicleDataListener> set = listeners.get(key);
        if (set != null) {
            set.remove(listener);
        }
    }

    void dispatch(long key, @NonNull Bundle data) {
        final long timestamp = System.currentTimeMillis();
        Logger.logDebug(log, "DataHelper/vehicle data for key " + key);
        lastValues.put(key, new Bundle(data));
        lastTimes.put(key, timestamp);
        final CopyOnWriteArraySet<VehicleDataListener> set = listeners.get(key);
        if (set != null) {
            for (VehicleDataListener listener : set) {
                listener.onVehicleDataUpdate(timestamp, new Bundle(data));
            }
        }
    }

    /**
     * Forgets the values of the ended connection.
     */
    void clear() {
        lastValues.clear();
        lastTimes.clear();
    }
}
