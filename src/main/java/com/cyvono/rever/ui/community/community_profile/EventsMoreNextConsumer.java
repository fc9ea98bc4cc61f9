package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that passes each page result and the callback to
 * CommunityViewModel.fetchEventsMoreOnNext.
 */
public final class EventsMoreNextConsumer implements Consumer {
    public final Function1 callback;

    public EventsMoreNextConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        CommunityViewModel.fetchEventsMoreOnNext(this.callback, obj);
    }
}
