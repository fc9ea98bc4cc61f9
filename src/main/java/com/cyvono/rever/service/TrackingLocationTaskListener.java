/*
 * Play services completion callback that remembers both the TrackingService and the
 * LocationRequest it was created with, so that when the task finishes,
 * TrackingService.onModifyLocationUpdatesResult receives that service, the same request and the
 * finished task, whatever its outcome.
 */
package com.cyvono.rever.service;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TrackingLocationTaskListener implements OnCompleteListener {
    public final TrackingService trackingService;
    public final LocationRequest locationRequest;

    public TrackingLocationTaskListener(TrackingService trackingService, LocationRequest locationRequest) {
        this.trackingService = trackingService;
        this.locationRequest = locationRequest;
    }

    @Override
    public final void onComplete(Task task) {
        TrackingService.onModifyLocationUpdatesResult(trackingService, this.locationRequest, task);
    }
}
