package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Any emitted value reaches emitToCallback unchanged, paired with the stored callback.
 */
public final class EmitToCallbackConsumer implements Consumer {
    public final Function1 callback;

    public EmitToCallbackConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object arg) {
        CommunityViewModel.emitToCallback(callback, arg);
    }
}
