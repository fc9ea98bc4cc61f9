package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Each emitted value and the fixed callback go to acceptReactionRequest. Nothing is cast, checked
 * or dropped here.
 */
public final class ReactionRequestConsumer implements Consumer {
    public final Function1 callback;

    public ReactionRequestConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.acceptReactionRequest(callback, value);
    }
}
