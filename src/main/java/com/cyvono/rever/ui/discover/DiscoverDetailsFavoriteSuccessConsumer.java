package com.cyvono.rever.ui.discover;

import com.cyvono.rever.data.model.FeedRideCollection;

import io.reactivex.functions.Consumer;

/**
 * accept casts to FeedRideCollection; any other emitted type throws before onFavoriteSuccess
 * runs.
 */
public final class DiscoverDetailsFavoriteSuccessConsumer implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsFavoriteSuccessConsumer(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object ids) {
        DiscoverDetailsFragment.onFavoriteSuccess(fragment, (FeedRideCollection) ids);
    }
}
