package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each emitted value, unchanged, to rideItNowOnError along with the stored callback.
 */
public final class RideItNowErrorConsumer implements Consumer {
    public final Function1 callback;

    public RideItNowErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.rideItNowOnError(callback, value);
    }
}
