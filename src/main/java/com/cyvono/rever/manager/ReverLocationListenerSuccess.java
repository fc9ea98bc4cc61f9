/*
 * Play services success listener that casts the task result to android.location.Location. It hands
 * that value, with the stored manager and ReverLocationListener, to
 * ReverLocationManager.notifyListenerOfLocation.
 */
package com.cyvono.rever.manager;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ReverLocationListenerSuccess implements OnSuccessListener {
    public final ReverLocationManager.ReverLocationListener listener;
    public final ReverLocationManager locationManager;

    public ReverLocationListenerSuccess(ReverLocationManager reverLocationManager, ReverLocationManager.ReverLocationListener reverLocationListener) {
        this.locationManager = reverLocationManager;
        this.listener = reverLocationListener;
    }

    @Override
    public final void onSuccess(Object location) {
        // Runs only for a successful task, but a null result survives the cast and reaches
        // notifyListenerOfLocation as null.
        ReverLocationManager.notifyListenerOfLocation(this.locationManager, this.listener, (Location) location);
    }
}
