/*
 * Completion callback that binds a TrackingService so the finished Task, successful or not,
 * reaches the static TrackingService.onAskForTrackingTicketComplete with that instance.
 */
package com.cyvono.rever.service;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TrackingTaskListener implements OnCompleteListener {
    public final TrackingService trackingService;

    public TrackingTaskListener(TrackingService trackingService) {
        this.trackingService = trackingService;
    }

    @Override
    public final void onComplete(Task task) {
        TrackingService.onAskForTrackingTicketComplete(trackingService, task);
    }
}
