package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer holding one Kotlin callback; each emitted value is handed, uncast, to
 * joinEventOnError.
 */
public final class JoinEventErrorConsumer implements Consumer {
    public final Function1 callback;

    public JoinEventErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.joinEventOnError(callback, value);
    }
}
