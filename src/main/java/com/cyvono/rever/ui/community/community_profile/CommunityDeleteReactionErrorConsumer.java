package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that hands each received value, with the held callback, to
 * CommunityViewModel.deleteReactionOnError.
 */
public final class CommunityDeleteReactionErrorConsumer implements Consumer {
    @Override
    public final void accept(Object value) {
        CommunityViewModel.deleteReactionOnError(callback, value);
    }

    public final Function1 callback;

    public CommunityDeleteReactionErrorConsumer(Function1 callback) {
        this.callback = callback;
    }
}
