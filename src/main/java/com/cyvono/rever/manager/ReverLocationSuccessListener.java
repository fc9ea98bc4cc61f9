/*
 * Play services success listener that casts each successful task result to Location and passes it,
 * with the stored manager, to ReverLocationManager.updateLastLocation. A null result is passed on
 * as null.
 */
package com.cyvono.rever.manager;

import android.location.Location;

import com.google.android.gms.tasks.OnSuccessListener;

public final class ReverLocationSuccessListener implements OnSuccessListener {
    public final ReverLocationManager locationManager;

    public ReverLocationSuccessListener(ReverLocationManager reverLocationManager) {
        this.locationManager = reverLocationManager;
    }

    @Override
    public final void onSuccess(Object location) {
        ReverLocationManager.updateLastLocation(this.locationManager, (Location) location);
    }
}
