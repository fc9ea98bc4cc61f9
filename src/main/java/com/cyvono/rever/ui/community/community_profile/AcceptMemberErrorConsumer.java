package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The value is passed on without a cast. acceptMemberOnError receives it together with the stored
 * callback.
 */
public final class AcceptMemberErrorConsumer implements Consumer {
    public final Function1 callback;

    public AcceptMemberErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.acceptMemberOnError(callback, value);
    }
}
