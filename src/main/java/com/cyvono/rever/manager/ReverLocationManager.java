/*
 * Lazily created singleton around the fused location provider. It caches the last known fix and
 * forwards continuous high-accuracy updates to registered listeners. Adding the first listener
 * requests updates on the main Looper, and removing the last one asks the provider to stop. A
 * completion callback then restarts updates if a listener was added meanwhile.
 * isGettingLocationUpdates links these steps and is set true when a result arrives. The enhanced
 * location is only stored here and never computed.
 */
package com.cyvono.rever.manager;

import android.content.Context;
import android.location.Location;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Granularity;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ReverLocationManager {
    public static final long UPDATE_INTERVAL_MAX = 5000;
    public static final long UPDATE_INTERVAL_MIN = 3000;

    private static ReverLocationManager instance;

    /**
     * Plain list, touched from listener calls and main-Looper callbacks without locking.
     */
    private final List<ReverLocationListener> listeners = new ArrayList<>();
    private final FusedLocationProviderClient locationClient;
    private final LocationRequest trackingLocationRequest;

    private Location enhancedLocation;
    private Location lastLocation;
    private boolean isGettingLocationUpdates = false;

    private final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            // Listeners all get the batch's most recent fix; earlier locations in a batched result
            // are not delivered.
            Timber.d("onNewLocation: %s", locationResult.getLastLocation().toString());
            super.onLocationResult(locationResult);
            isGettingLocationUpdates = true;
            lastLocation = locationResult.getLastLocation();
            for (ReverLocationListener listener : listeners) {
                listener.onLocationUpdate(locationResult.getLastLocation());
            }
        }
    };

    private ReverLocationManager(Context context) {
        // Asks for a fix every 3000 ms and allows batching up to 5000 ms. Permission-level
        // granularity gives coarse locations when only coarse permission is held.
        trackingLocationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, UPDATE_INTERVAL_MIN)
                .setMinUpdateIntervalMillis(UPDATE_INTERVAL_MIN)
                .setMaxUpdateDelayMillis(UPDATE_INTERVAL_MAX)
                .setGranularity(Granularity.GRANULARITY_PERMISSION_LEVEL)
                .build();
        locationClient = LocationServices.getFusedLocationProviderClient(context);
        getLocation();
        if (!listeners.isEmpty()) {
            locationClient.requestLocationUpdates(trackingLocationRequest, locationCallback, Looper.getMainLooper());
            isGettingLocationUpdates = true;
        }
    }

    public static ReverLocationManager getInstance(Context context) {
        synchronized (ReverLocationManager.class) {
            if (instance == null) {
                instance = new ReverLocationManager(context);
            }
            return instance;
        }
    }

    /**
     * Duplicate listeners are ignored. Until the first result sets the flag, every add re-requests
     * with the same callback, which replaces the earlier request.
     */
    public void addOnLocationUpdateListener(ReverLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
        if (isGettingLocationUpdates) return;
        locationClient.requestLocationUpdates(trackingLocationRequest, locationCallback, Looper.getMainLooper());
    }

    public Location getEnhancedLocation() {
        return enhancedLocation;
    }

    /**
     * Returns the value cached before this call, so it can be null or stale; the new
     * getLastLocation query completes asynchronously.
     */
    public Location getLocation() {
        locationClient.getLastLocation().addOnSuccessListener(new ReverLocationSuccessListener(this));
        return lastLocation;
    }

    static void updateLastLocation(ReverLocationManager manager, Location location) {
        manager.lastLocation = location;
    }

    public void getLocation(ReverLocationListener listener) {
        // The listener is called at most once, when the provider's last-known lookup succeeds.
        locationClient.getLastLocation().addOnSuccessListener(new ReverLocationListenerSuccess(this, listener));
    }

    static void notifyListenerOfLocation(ReverLocationManager manager, ReverLocationListener listener, Location location) {
        manager.lastLocation = location;
        listener.onLocationUpdate(location);
    }

    public void removeOnLocationUpdateListener(ReverLocationListener listener) {
        listeners.remove(listener);

        if (!listeners.isEmpty()) return;
        // Updates may be running before the first result arrives, so removal is always requested.
        // The flag is cleared only after removal succeeds, so a failed removal leaves updates
        // marked as running.
        locationClient.removeLocationUpdates(locationCallback).addOnCompleteListener(new ReverLocationCompleteListener(this));
    }

    static void onRemoveLocationUpdatesComplete(ReverLocationManager manager, Task task) {
        // If a listener was added while removal was pending, updates are requested again so it
        // still receives fixes.
        if (task.isSuccessful()) manager.isGettingLocationUpdates = false;
        if (!manager.isGettingLocationUpdates && !manager.listeners.isEmpty()) {
            manager.locationClient.requestLocationUpdates(manager.trackingLocationRequest, manager.locationCallback, Looper.getMainLooper());
        }
    }

    public void setEnhancedLocation(Location enhancedLocation) {
        this.enhancedLocation = enhancedLocation;
    }

    public interface ReverLocationListener {
        void onLocationUpdate(Location location);
    }
}
