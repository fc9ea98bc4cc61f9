package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * The return value of favoriteRideMap becomes the next item downstream. RxJava 2 does not allow it
 * to be null.
 */
public final class FavoriteRideMapFunction implements Function {
    public final Function1 callback;

    public FavoriteRideMapFunction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object apply(Object value) {
        return CommunityViewModel.favoriteRideMap(callback, value);
    }
}
