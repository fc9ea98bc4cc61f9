package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that passes each emitted value and the callback to
 * CommunityViewModel.toggleOfflineRideOnNext.
 */
public final class ToggleOfflineRideNextConsumer implements Consumer {
    public final Function1 callback;

    public ToggleOfflineRideNextConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.toggleOfflineRideOnNext(this.callback, value);
    }
}
