package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Fixed binding of callback and target. Every value the stream emits reaches getMembersMoreOnNext
 * alongside the same callback.
 */
public final class MembersMoreNextConsumer implements Consumer {
    public final Function1 callback;

    public MembersMoreNextConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.getMembersMoreOnNext(callback, value);
    }
}
