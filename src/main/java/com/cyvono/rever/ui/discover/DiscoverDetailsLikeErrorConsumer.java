package com.cyvono.rever.ui.discover;

import io.reactivex.functions.Consumer;

/**
 * Cast to Throwable; a non-error value makes accept throw before onLikeError.
 */
public final class DiscoverDetailsLikeErrorConsumer implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsLikeErrorConsumer(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object throwable) {
        DiscoverDetailsFragment.onLikeError(fragment, (Throwable) throwable);
    }
}
