package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The value is never cast; it goes straight to sendToCallback with the callback.
 */
public final class SendToCallbackConsumer implements Consumer {
    public final Function1 callback;

    public SendToCallbackConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object arg) {
        CommunityViewModel.sendToCallback(callback, arg);
    }
}
