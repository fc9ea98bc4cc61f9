package com.cyvono.rever.ui.discover;

import io.reactivex.functions.Consumer;

/**
 * Only a Throwable may arrive; the cast in accept fails on anything else.
 */
public final class DiscoverDetailsRideLikesErrorConsumer implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsRideLikesErrorConsumer(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object throwable) {
        DiscoverDetailsFragment.onRideLikesError(fragment, (Throwable) throwable);
    }
}
