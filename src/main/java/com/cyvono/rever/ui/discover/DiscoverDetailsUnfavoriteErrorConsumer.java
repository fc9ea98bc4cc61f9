package com.cyvono.rever.ui.discover;

import io.reactivex.functions.Consumer;

/**
 * The argument is cast to Throwable; a non-error value here throws ClassCastException.
 */
public final class DiscoverDetailsUnfavoriteErrorConsumer implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsUnfavoriteErrorConsumer(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object throwable) {
        DiscoverDetailsFragment.onUnfavoriteError(fragment, (Throwable) throwable);
    }
}
