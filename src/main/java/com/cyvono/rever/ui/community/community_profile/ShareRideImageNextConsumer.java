package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that passes each emitted value and the callback to
 * CommunityViewModel.shareRideImageSelectedOnNext.
 */
public final class ShareRideImageNextConsumer implements Consumer {
    public final Function1 callback;

    public ShareRideImageNextConsumer(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void accept(Object obj) {
        CommunityViewModel.shareRideImageSelectedOnNext(this.callback, obj);
    }
}
