package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that hands each received value, with the held callback, to
 * CommunityViewModel.sendCommunityInviteOnError.
 */
public final class SendCommunityInviteErrorConsumer implements Consumer {
    @Override
    public final void accept(Object value) {
        CommunityViewModel.sendCommunityInviteOnError(callback, value);
    }

    public final Function1 callback;

    public SendCommunityInviteErrorConsumer(Function1 callback) {
        this.callback = callback;
    }
}
