package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Holds the callback only. Emitted values go uncast to getPendingMembersMoreOnNext in arrival
 * order.
 */
public final class PendingMembersMoreNextConsumer implements Consumer {
    public final Function1 callback;

    public PendingMembersMoreNextConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.getPendingMembersMoreOnNext(callback, value);
    }
}
