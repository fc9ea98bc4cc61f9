package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Every emitted value goes to deliverToCallback uncast, along with the captured callback.
 */
public final class DeliverToCallbackConsumer implements Consumer {
    public final Function1 callback;

    public DeliverToCallbackConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object arg) {
        CommunityViewModel.deliverToCallback(callback, arg);
    }
}
