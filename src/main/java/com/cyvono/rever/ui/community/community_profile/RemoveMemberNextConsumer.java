package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Holds the callback only. The emitted value goes uncast to removeMemberOnNext on every accept.
 */
public final class RemoveMemberNextConsumer implements Consumer {
    public final Function1 callback;

    public RemoveMemberNextConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.removeMemberOnNext(callback, value);
    }
}
