/*
 * Adapts a Kotlin Function1 to an RxJava Consumer whose accept passes the stored callback and
 * value to CommunityViewModel.fetchEventsMoreOnNext.
 */
package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class EventsMoreNextConsumer implements Consumer {
    public final Function1 callback;

    public EventsMoreNextConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.fetchEventsMoreOnNext(this.callback, value);
    }
}
