/*
 * Callable whose result is whatever Ride3dActivity$5.loadObjects returns for the captured host;
 * unchecked exceptions from that call propagate.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import java.util.concurrent.Callable;

public final class HostCallableI
implements Callable {
    public final Ride3dActivity$5 host;

    public HostCallableI(Ride3dActivity$5 host) {
        this.host = host;
    }

    @Override
    public final Object call() {
        return Ride3dActivity$5.loadObjects(this.host);
    }
}
