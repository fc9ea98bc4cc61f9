package com.cyvono.rever.ui.discover;

import io.reactivex.functions.Consumer;

/**
 * Only a Throwable may arrive; the cast fails before onFavoriteError on anything else.
 */
public final class DiscoverDetailsFavoriteErrorConsumer implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsFavoriteErrorConsumer(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object throwable) {
        DiscoverDetailsFragment.onFavoriteError(fragment, (Throwable) throwable);
    }
}
