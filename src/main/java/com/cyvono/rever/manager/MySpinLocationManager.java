package com.cyvono.rever.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import timber.log.Timber;

/**
 * Location updates for the connected (head-unit) lists: the last known fix, then a fix at most
 * every UPDATE_INTERVAL ms and MIN_DISTANCE m, from the GPS and network providers.
 */
public class MySpinLocationManager implements android.location.LocationListener {

    static final long UPDATE_INTERVAL = 10000;
    static final float MIN_DISTANCE = 500;

    private final Context context;
    private LocationManager locationManager;
    private LocationListener locationListener;
    private Location lastLocation;
    private boolean started;

    public MySpinLocationManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Gets the system location service; start() needs it.
     */
    public void buildGoogleApiClient() {
        if (locationManager == null) {
            locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }
    }

    @SuppressLint("MissingPermission")
    public void start() {
        if (locationManager == null || started) return;
        started = true;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
                if (!locationManager.isProviderEnabled(provider)) continue;
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (lastLocation == null || last.getTime() > lastLocation.getTime())) {
                    lastLocation = last;
                }
                locationManager.requestLocationUpdates(provider, UPDATE_INTERVAL, MIN_DISTANCE, this, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            Timber.e(e, "No location permission");
        }
        if (lastLocation != null && locationListener != null) {
            locationListener.onChange(lastLocation);
        }
    }

    public void stop() {
        if (locationManager != null && started) {
            locationManager.removeUpdates(this);
        }
        started = false;
    }

    /**
     * A listener set after start() gets the last known fix at once.
     */
    public void setLocationListener(LocationListener locationListener) {
        this.locationListener = locationListener;
        if (started && lastLocation != null && locationListener != null) {
            locationListener.onChange(lastLocation);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        if (locationListener != null) {
            locationListener.onChange(location);
        }
    }

    public interface LocationListener {
        void onChange(Location location);
    }
}
