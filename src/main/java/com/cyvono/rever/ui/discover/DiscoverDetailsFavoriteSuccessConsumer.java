package com.cyvono.rever.ui.discover;

import com.cyvono.rever.data.model.RemoteRide2Collection;

import io.reactivex.functions.Consumer;

/**
 * accept casts to RemoteRide2Collection; any other emitted type throws before onFavoriteSuccess
 * runs.
 */
public final class DiscoverDetailsFavoriteSuccessConsumer implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsFavoriteSuccessConsumer(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object ids) {
        DiscoverDetailsFragment.onFavoriteSuccess(fragment, (RemoteRide2Collection) ids);
    }
}
