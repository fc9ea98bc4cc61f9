package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * Whatever mapDownloadedRideOffline returns becomes the downstream item. RxJava 2 rejects null
 * from a mapping function.
 */
public final class DownloadedRideOfflineMapFunction implements Function {
    public final Function1 callback;

    public DownloadedRideOfflineMapFunction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object apply(Object value) {
        return CommunityViewModel.mapDownloadedRideOffline(callback, value);
    }
}
