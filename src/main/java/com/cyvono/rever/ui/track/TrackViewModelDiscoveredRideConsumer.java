package com.cyvono.rever.ui.track;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Passes each discovered-ride emission, uncast, with the stored callback to
 * TrackViewModel.onDiscoveredRideSet. No check is done here. It is the first of the two
 * discovered-ride consumers; TrackViewModelDiscoveredRideSecondConsumer passes the same callback
 * and value for the second step.
 */
public final class TrackViewModelDiscoveredRideConsumer implements Consumer {
    public final Function1 callback;

    public TrackViewModelDiscoveredRideConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object ride) {
        TrackViewModel.onDiscoveredRideSet(this.callback, ride);
    }
}
