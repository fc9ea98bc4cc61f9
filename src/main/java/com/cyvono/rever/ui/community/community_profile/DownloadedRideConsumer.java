package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The stored callback and each emitted value go, unchanged, to acceptDownloadedRide. Nothing here
 * inspects or transforms them.
 */
public final class DownloadedRideConsumer implements Consumer {
    public final Function1 callback;

    public DownloadedRideConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.acceptDownloadedRide(callback, value);
    }
}
