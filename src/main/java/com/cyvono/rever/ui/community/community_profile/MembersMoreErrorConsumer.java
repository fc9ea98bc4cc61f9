package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The value is neither cast nor filtered here. getMembersMoreOnError receives exactly what the
 * stream delivers, plus the callback.
 */
public final class MembersMoreErrorConsumer implements Consumer {
    public final Function1 callback;

    public MembersMoreErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.getMembersMoreOnError(callback, value);
    }
}
