package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Each value reaches fetchFeaturedAddRidesMoreOnNext uncast, together with the callback fixed at
 * construction.
 */
public final class FeaturedAddRidesMoreNextConsumer implements Consumer {
    public final Function1 callback;

    public FeaturedAddRidesMoreNextConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.fetchFeaturedAddRidesMoreOnNext(callback, value);
    }
}
