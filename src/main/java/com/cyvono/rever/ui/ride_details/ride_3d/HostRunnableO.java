/*
 * Runnable that passes its captured Ride3dActivity$6 instance to the static
 * showUnknownErrorFromFailure method when run.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

public final class HostRunnableO
implements Runnable {
    public final Ride3dActivity$6 host;

    public HostRunnableO(Ride3dActivity$6 host) {
        this.host = host;
    }

    @Override
    public final void run() {
        Ride3dActivity$6.showUnknownErrorFromFailure(this.host);
    }
}
