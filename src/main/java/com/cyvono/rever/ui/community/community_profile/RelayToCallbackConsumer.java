package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The callback is fixed at construction; each emission goes uncast to relayToCallback.
 */
public final class RelayToCallbackConsumer implements Consumer {
    public final Function1 callback;

    public RelayToCallbackConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object arg) {
        CommunityViewModel.relayToCallback(callback, arg);
    }
}
