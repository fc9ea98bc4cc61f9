package com.cyvono.rever.ui.community.community_profile;

import java.util.concurrent.Callable;
import com.cyvono.rever.data.model.Ride;
import java.util.Optional;

/**
 * Deferred call bound to one id. The work runs on each call(), not at construction.
 */
public final class ToggleOfflineRideCallable implements Callable<Optional<Ride>> {
    public final long id;

    public ToggleOfflineRideCallable(long id) {
        this.id = id;
    }

    @Override
    public final Optional<Ride> call() {
        return CommunityViewModel.toggleOfflineRideOptional(this.id);
    }
}
