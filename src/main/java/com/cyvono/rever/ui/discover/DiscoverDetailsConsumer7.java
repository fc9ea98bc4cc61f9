package com.cyvono.rever.ui.discover;

import io.reactivex.functions.Consumer;

/**
 * Cast to Throwable; any non-error value makes accept throw before onShareError.
 */
public final class DiscoverDetailsConsumer7 implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsConsumer7(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object arg) {
        DiscoverDetailsFragment.onShareError(fragment, (Throwable) arg);
    }
}
