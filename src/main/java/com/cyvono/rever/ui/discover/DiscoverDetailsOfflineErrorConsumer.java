package com.cyvono.rever.ui.discover;

import io.reactivex.functions.Consumer;

/**
 * Cast to Throwable; a non-error value makes accept throw before onOfflineError.
 */
public final class DiscoverDetailsOfflineErrorConsumer implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsOfflineErrorConsumer(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object throwable) {
        DiscoverDetailsFragment.onOfflineError(fragment, (Throwable) throwable);
    }
}
