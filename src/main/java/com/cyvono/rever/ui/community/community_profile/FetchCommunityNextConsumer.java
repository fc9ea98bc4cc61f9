package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Rx consumer that hands each received item, with the held callback, to
 * CommunityViewModel.fetchCommunityOnNext for handling.
 */
public final class FetchCommunityNextConsumer implements Consumer {
    @Override
    public final void accept(Object value) {
        CommunityViewModel.fetchCommunityOnNext(callback, value);
    }

    public final Function1 callback;

    public FetchCommunityNextConsumer(Function1 callback) {
        this.callback = callback;
    }
}
