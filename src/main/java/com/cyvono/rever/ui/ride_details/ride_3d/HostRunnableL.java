/*
 * Runnable that passes its captured Ride3dActivity$5 instance to the static
 * showUnknownErrorFromMap method when run.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

public final class HostRunnableL
implements Runnable {
    public final Ride3dActivity$5 host;

    public HostRunnableL(Ride3dActivity$5 host) {
        this.host = host;
    }

    @Override
    public final void run() {
        Ride3dActivity$5.showUnknownErrorFromMap(this.host);
    }
}
