/*
 * Consumer that casts each received object to Throwable and passes it with the captured host to
 * logObjectError; a non-Throwable input throws ClassCastException.
 */
package com.cyvono.rever.ui.ride_details.ride_3d;

import io.reactivex.functions.Consumer;

public final class HostThrowableConsumerK
implements Consumer {
    public final Ride3dActivity$5 host;

    public HostThrowableConsumerK(Ride3dActivity$5 host) {
        this.host = host;
    }

    @Override
    public final void accept(Object object) {
        Ride3dActivity$5.logObjectError(this.host, (Throwable)object);
    }
}
