package com.cyvono.rever.ui.discover;

import io.reactivex.functions.Consumer;

/**
 * Only a Throwable may arrive here; the cast in accept fails on anything else.
 */
public final class DiscoverDetailsConsumer5 implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsConsumer5(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object arg) {
        DiscoverDetailsFragment.onRideRequestError(fragment, (Throwable) arg);
    }
}
