package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Holds only the callback. favoriteRideOnError gets each emitted value raw, with no cast applied.
 */
public final class FavoriteRideErrorConsumer implements Consumer {
    public final Function1 callback;

    public FavoriteRideErrorConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.favoriteRideOnError(callback, value);
    }
}
