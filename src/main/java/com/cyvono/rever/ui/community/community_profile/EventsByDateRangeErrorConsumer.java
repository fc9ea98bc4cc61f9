package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Fixed callback plus the emitted value go to fetchEventsByDateRangeOnError on each accept call.
 */
public final class EventsByDateRangeErrorConsumer implements Consumer {
    public final Function1 callback;

    public EventsByDateRangeErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.fetchEventsByDateRangeOnError(callback, value);
    }
}
