package com.cyvono.rever.ui.discover;

import com.cyvono.rever.data.model.Ride;

import io.reactivex.functions.Consumer;

/**
 * accept casts to Ride; any other emitted type fails before onRideRequestLoaded runs.
 */
public final class DiscoverDetailsRideRequestLoadedConsumer implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsRideRequestLoadedConsumer(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object ride) {
        DiscoverDetailsFragment.onRideRequestLoaded(fragment, (Ride) ride);
    }
}
