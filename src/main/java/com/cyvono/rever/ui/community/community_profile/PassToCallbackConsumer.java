package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Accepts any type and hands it, uncast, with the callback to passToCallback.
 */
public final class PassToCallbackConsumer implements Consumer {
    public final Function1 callback;

    public PassToCallbackConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object arg) {
        CommunityViewModel.passToCallback(callback, arg);
    }
}
