package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that passes each emitted value and the callback to
 * CommunityViewModel.declineMemberOnError.
 */
public final class DeclineMemberErrorConsumer implements Consumer {
    public final Function1 callback;

    public DeclineMemberErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.declineMemberOnError(this.callback, value);
    }
}
