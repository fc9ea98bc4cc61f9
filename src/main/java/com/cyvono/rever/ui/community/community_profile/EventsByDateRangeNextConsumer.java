package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The stored callback accompanies every value. fetchEventsByDateRangeOnNext gets the raw emitted
 * object without a cast.
 */
public final class EventsByDateRangeNextConsumer implements Consumer {
    public final Function1 callback;

    public EventsByDateRangeNextConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.fetchEventsByDateRangeOnNext(callback, value);
    }
}
