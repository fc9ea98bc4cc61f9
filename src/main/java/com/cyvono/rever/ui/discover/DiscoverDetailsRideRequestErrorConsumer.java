package com.cyvono.rever.ui.discover;

import io.reactivex.functions.Consumer;

/**
 * Only a Throwable may arrive here; the cast in accept fails on anything else.
 */
public final class DiscoverDetailsRideRequestErrorConsumer implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsRideRequestErrorConsumer(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object throwable) {
        DiscoverDetailsFragment.onRideRequestError(fragment, (Throwable) throwable);
    }
}
