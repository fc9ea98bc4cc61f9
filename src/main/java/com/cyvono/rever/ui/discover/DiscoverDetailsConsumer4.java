package com.cyvono.rever.ui.discover;

import com.cyvono.rever.data.model.Ride;

import io.reactivex.functions.Consumer;

/**
 * accept casts to Ride; any other emitted type fails before onRideRequestLoaded runs.
 */
public final class DiscoverDetailsConsumer4 implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsConsumer4(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object arg) {
        DiscoverDetailsFragment.onRideRequestLoaded(fragment, (Ride) arg);
    }
}
