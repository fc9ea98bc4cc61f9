package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that passes each emitted value and the callback to
 * CommunityViewModel.declineMemberOnError.
 */
public final class TwistyRouteErrorConsumer implements Consumer {
    public final Function1 callback;

    public TwistyRouteErrorConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        CommunityViewModel.declineMemberOnError(this.callback, obj);
    }
}
