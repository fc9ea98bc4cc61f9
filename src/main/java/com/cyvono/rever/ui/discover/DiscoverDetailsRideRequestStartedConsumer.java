package com.cyvono.rever.ui.discover;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Expects a Disposable; any other value fails the cast before onRideRequestStarted runs.
 */
public final class DiscoverDetailsRideRequestStartedConsumer implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsRideRequestStartedConsumer(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object disposable) {
        DiscoverDetailsFragment.onRideRequestStarted(fragment, (Disposable) disposable);
    }
}
