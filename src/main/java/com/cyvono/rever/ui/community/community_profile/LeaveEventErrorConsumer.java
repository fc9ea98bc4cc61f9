package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The callback is fixed at construction. Every accept call hands it, with the emitted value, to
 * leaveEventOnError.
 */
public final class LeaveEventErrorConsumer implements Consumer {
    public final Function1 callback;

    public LeaveEventErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.leaveEventOnError(callback, value);
    }
}
