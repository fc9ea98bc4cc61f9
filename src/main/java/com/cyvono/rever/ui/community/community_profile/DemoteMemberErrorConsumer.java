package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Holds only the callback. The emitted value is passed untouched, so demoteMemberOnError must
 * accept whatever arrives.
 */
public final class DemoteMemberErrorConsumer implements Consumer {
    public final Function1 callback;

    public DemoteMemberErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.demoteMemberOnError(callback, value);
    }
}
