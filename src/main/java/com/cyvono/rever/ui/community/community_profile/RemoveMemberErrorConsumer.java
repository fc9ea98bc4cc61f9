package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The callback is fixed. Every accept forwards it and the untouched value to removeMemberOnError.
 */
public final class RemoveMemberErrorConsumer implements Consumer {
    public final Function1 callback;

    public RemoveMemberErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.removeMemberOnError(callback, value);
    }
}
