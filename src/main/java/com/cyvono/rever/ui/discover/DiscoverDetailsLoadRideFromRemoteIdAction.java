package com.cyvono.rever.ui.discover;

import io.reactivex.functions.Action;

/**
 * Action whose run() only calls loadRideFromRemoteId. Any exception thrown there goes to whoever
 * runs the action.
 */
public final class DiscoverDetailsLoadRideFromRemoteIdAction implements Action {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsLoadRideFromRemoteIdAction(DiscoverDetailsFragment discoverDetailsFragment) {
        this.fragment = discoverDetailsFragment;
    }

    @Override
    public final void run() {
        DiscoverDetailsFragment.loadRideFromRemoteId(this.fragment);
    }
}
