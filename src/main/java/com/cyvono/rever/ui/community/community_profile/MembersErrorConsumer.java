package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that hands each received value, with the held callback, to
 * CommunityViewModel.getMembersOnError.
 */
public final class MembersErrorConsumer implements Consumer {
    @Override
    public final void accept(Object value) {
        CommunityViewModel.getMembersOnError(callback, value);
    }

    public final Function1 callback;

    public MembersErrorConsumer(Function1 callback) {
        this.callback = callback;
    }
}
