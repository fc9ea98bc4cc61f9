package com.cyvono.rever.ui.community.community_profile;

import java.util.concurrent.Callable;

/**
 * Deferred call bound to one id. The work runs on each call(), not at construction.
 */
public final class MapMatchFailureAction implements Callable {
    public final long id;

    public MapMatchFailureAction(long j) {
        this.id = j;
    }

    @Override
    public final Object call() {
        return CommunityViewModel.toggleOfflineRideOptional(this.id);
    }
}
