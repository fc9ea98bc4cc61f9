package com.cyvono.rever.ui.discover;

import io.reactivex.functions.Action;

/**
 * Takes no argument; each run calls onShareFinished with only the captured fragment.
 */
public final class DiscoverDetailsShareFinishedAction implements Action {
    public final DiscoverDetailsFragment fragment;

    public DiscoverDetailsShareFinishedAction(DiscoverDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        DiscoverDetailsFragment.onShareFinished(fragment);
    }
}
