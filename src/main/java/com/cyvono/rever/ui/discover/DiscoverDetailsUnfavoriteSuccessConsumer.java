package com.cyvono.rever.ui.discover;

import com.cyvono.rever.data.model.FeedRideCollection;

import io.reactivex.functions.Consumer;

/**
 * accept casts to FeedRideCollection; any other emitted type throws before onUnfavoriteSuccess
 * runs.
 */
public final class DiscoverDetailsUnfavoriteSuccessConsumer implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsUnfavoriteSuccessConsumer(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object ids) {
        DiscoverDetailsFragment.onUnfavoriteSuccess(fragment, (FeedRideCollection) ids);
    }
}
