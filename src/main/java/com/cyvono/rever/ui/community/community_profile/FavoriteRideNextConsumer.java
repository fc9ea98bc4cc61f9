package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Stored callback plus each emitted value go to favoriteRideOnNext. No filtering or type check
 * happens here.
 */
public final class FavoriteRideNextConsumer implements Consumer {
    public final Function1 callback;

    public FavoriteRideNextConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.favoriteRideOnNext(callback, value);
    }
}
