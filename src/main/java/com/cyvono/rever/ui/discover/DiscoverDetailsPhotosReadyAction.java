package com.cyvono.rever.ui.discover;

import io.reactivex.functions.Action;

import java.util.List;

/**
 * Stores the list reference as given, not a copy; changes made before run are passed along.
 */
public final class DiscoverDetailsPhotosReadyAction implements Action {
    public final DiscoverDetailsFragment owner;
    public final List items;

    public DiscoverDetailsPhotosReadyAction(DiscoverDetailsFragment owner, List items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public final void run() {
        DiscoverDetailsFragment.onPhotosReady(owner, items);
    }
}
