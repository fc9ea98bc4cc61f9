package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Forwards each emitted value, unchanged, to rideItNowOnError along with the stored callback.
 */
public final class CallbackConsumer24 implements Consumer {
    public final Function1 callback;

    public CallbackConsumer24(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.rideItNowOnError(callback, value);
    }
}
