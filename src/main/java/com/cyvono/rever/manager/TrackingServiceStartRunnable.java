/*
 * Plain Runnable whose run passes the TrackingServiceManager captured at construction to
 * TrackingServiceManager.runTrackingService and holds no other state.
 */
package com.cyvono.rever.manager;

public final class TrackingServiceStartRunnable implements Runnable {
    public final TrackingServiceManager manager;

    public TrackingServiceStartRunnable(TrackingServiceManager trackingServiceManager) {
        this.manager = trackingServiceManager;
    }

    @Override
    public final void run() {
        TrackingServiceManager.runTrackingService(this.manager);
    }
}
