package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Stateless apart from the stored callback. Each emitted value is forwarded immediately to
 * updateReactionOnNext, with no buffering.
 */
public final class UpdateReactionNextConsumer implements Consumer {
    public final Function1 callback;

    public UpdateReactionNextConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.updateReactionOnNext(callback, value);
    }
}
