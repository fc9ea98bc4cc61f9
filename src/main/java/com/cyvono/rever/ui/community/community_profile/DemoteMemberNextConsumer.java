package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The callback is stored exactly as given. No null check here, so a null reaches
 * demoteMemberOnNext.
 */
public final class DemoteMemberNextConsumer implements Consumer {
    public final Function1 callback;

    public DemoteMemberNextConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.demoteMemberOnNext(callback, value);
    }
}
