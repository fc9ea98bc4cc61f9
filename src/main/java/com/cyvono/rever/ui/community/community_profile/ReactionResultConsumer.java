package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Holds only the callback. acceptReactionResult receives every emitted value exactly as delivered
 * by the stream.
 */
public final class ReactionResultConsumer implements Consumer {
    public final Function1 callback;

    public ReactionResultConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.acceptReactionResult(callback, value);
    }
}
