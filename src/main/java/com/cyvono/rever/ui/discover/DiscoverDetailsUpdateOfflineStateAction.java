package com.cyvono.rever.ui.discover;

import io.reactivex.functions.Action;

/**
 * Takes no argument; each run calls updateOfflineState with the captured fragment.
 */
public final class DiscoverDetailsUpdateOfflineStateAction implements Action {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsUpdateOfflineStateAction(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        DiscoverDetailsFragment.updateOfflineState(fragment);
    }
}
