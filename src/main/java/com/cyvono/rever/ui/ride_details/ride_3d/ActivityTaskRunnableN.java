/*
 * Runnable that, when run, passes its stored Ride3dActivity$6 instance to the static
 * showUnknownErrorFromSuccess method on that same class.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

public final class ActivityTaskRunnableN
implements Runnable {
    public final Ride3dActivity$6 activity;

    public ActivityTaskRunnableN(Ride3dActivity$6 host) {
        this.activity = host;
    }

    @Override
    public final void run() {
        Ride3dActivity$6.showUnknownErrorFromSuccess(this.activity);
    }
}
