package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Each emitted value is forwarded uncast, with the stored callback, to rideItNowOnNext.
 */
public final class RideItNowNextConsumer implements Consumer {
    public final Function1 callback;

    public RideItNowNextConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.rideItNowOnNext(callback, value);
    }
}
