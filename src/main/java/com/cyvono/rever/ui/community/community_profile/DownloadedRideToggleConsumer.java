package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Passes each emitted value and the stored callback straight to acceptDownloadedRideToggle, with
 * no conversion in between.
 */
public final class DownloadedRideToggleConsumer implements Consumer {
    public final Function1 callback;

    public DownloadedRideToggleConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.acceptDownloadedRideToggle(callback, value);
    }
}
