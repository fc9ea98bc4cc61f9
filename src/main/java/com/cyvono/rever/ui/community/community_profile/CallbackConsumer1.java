package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer holding one Kotlin callback; each emitted value is handed, uncast, to
 * joinEventOnError.
 */
public final class CallbackConsumer1 implements Consumer {
    public final Function1 callback;

    public CallbackConsumer1(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.joinEventOnError(callback, value);
    }
}
