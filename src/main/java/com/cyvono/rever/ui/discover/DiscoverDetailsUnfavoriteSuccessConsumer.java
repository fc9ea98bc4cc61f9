package com.cyvono.rever.ui.discover;

import com.cyvono.rever.data.model.RemoteRide2Collection;

import io.reactivex.functions.Consumer;

/**
 * accept casts to RemoteRide2Collection; any other emitted type throws before onUnfavoriteSuccess
 * runs.
 */
public final class DiscoverDetailsUnfavoriteSuccessConsumer implements Consumer {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsUnfavoriteSuccessConsumer(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object ids) {
        DiscoverDetailsFragment.onUnfavoriteSuccess(fragment, (RemoteRide2Collection) ids);
    }
}
