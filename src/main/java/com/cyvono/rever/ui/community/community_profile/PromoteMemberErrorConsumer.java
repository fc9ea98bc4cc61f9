package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that hands each received value, with the held callback, to
 * CommunityViewModel.promoteMemberOnError.
 */
public final class PromoteMemberErrorConsumer implements Consumer {
    @Override
    public final void accept(Object value) {
        CommunityViewModel.promoteMemberOnError(callback, value);
    }

    public final Function1 callback;

    public PromoteMemberErrorConsumer(Function1 callback) {
        this.callback = callback;
    }
}
