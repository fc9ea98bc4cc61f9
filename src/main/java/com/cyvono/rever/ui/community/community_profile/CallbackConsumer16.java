package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Each emitted value and the fixed callback go to acceptReactionRequest. Nothing is cast, checked
 * or dropped here.
 */
public final class CallbackConsumer16 implements Consumer {
    public final Function1 callback;

    public CallbackConsumer16(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.acceptReactionRequest(callback, value);
    }
}
