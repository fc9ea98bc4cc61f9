/*
 * Defers ConnectedTrackPresenter.createVehicleState until call(), passing it the timestamp
 * captured at construction.
 */
package com.cyvono.rever.ui.main_connected.track;

import java.util.concurrent.Callable;

public final class PresenterTimestampCallable implements Callable {
    /**
     * Fixed at construction, so repeated or delayed calls all use this same value rather than the
     * time of the call.
     */
    public final long timestamp;

    public PresenterTimestampCallable(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final Object call() {
        return ConnectedTrackPresenter.createVehicleState(this.timestamp);
    }
}
