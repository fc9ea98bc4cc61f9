package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The callback field is final and public. It is set once, and each accept call forwards it with
 * the value.
 */
public final class JoinCommunityNextConsumer implements Consumer {
    public final Function1 callback;

    public JoinCommunityNextConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.joinCommunityOnNext(callback, value);
    }
}
