package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Each value reaches removeFeaturedRidesOnNext unchanged, together with the callback given at
 * construction.
 */
public final class RemoveFeaturedRidesNextConsumer implements Consumer {
    public final Function1 callback;

    public RemoveFeaturedRidesNextConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.removeFeaturedRidesOnNext(callback, value);
    }
}
