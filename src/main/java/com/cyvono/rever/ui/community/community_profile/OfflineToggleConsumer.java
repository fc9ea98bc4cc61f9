package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Each emitted item is forwarded uncast with the stored callback. Type checks, if any, happen in
 * acceptOfflineToggle.
 */
public final class OfflineToggleConsumer implements Consumer {
    public final Function1 callback;

    public OfflineToggleConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.acceptOfflineToggle(callback, value);
    }
}
