package com.cyvono.rever.ui.discover;

import io.reactivex.functions.Consumer;

/**
 * Cast to Throwable; any non-error value makes accept throw before onShareError.
 */
public final class DiscoverDetailsShareErrorConsumer implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsShareErrorConsumer(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object throwable) {
        DiscoverDetailsFragment.onShareError(fragment, (Throwable) throwable);
    }
}
