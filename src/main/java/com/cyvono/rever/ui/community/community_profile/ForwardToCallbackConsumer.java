package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * No cast: any emitted value reaches forwardToCallback with the stored Function1.
 */
public final class ForwardToCallbackConsumer implements Consumer {
    public final Function1 callback;

    public ForwardToCallbackConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object arg) {
        CommunityViewModel.forwardToCallback(callback, arg);
    }
}
