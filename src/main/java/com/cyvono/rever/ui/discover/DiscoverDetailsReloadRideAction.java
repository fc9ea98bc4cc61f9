package com.cyvono.rever.ui.discover;

import io.reactivex.functions.Action;

/**
 * Action that calls reloadRide. It holds the fragment strongly for as long as the action itself is
 * referenced.
 */
public final class DiscoverDetailsReloadRideAction implements Action {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsReloadRideAction(DiscoverDetailsFragment discoverDetailsFragment) {
        this.fragment = discoverDetailsFragment;
    }

    @Override
    public final void run() {
        DiscoverDetailsFragment.reloadRide(this.fragment);
    }
}
