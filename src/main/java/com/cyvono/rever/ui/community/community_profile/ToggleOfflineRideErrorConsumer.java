package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that passes each error value and the callback to
 * CommunityViewModel.toggleOfflineRideOnError.
 */
public final class ToggleOfflineRideErrorConsumer implements Consumer {
    public final Function1 callback;

    public ToggleOfflineRideErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.toggleOfflineRideOnError(this.callback, value);
    }
}
