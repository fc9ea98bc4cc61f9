package com.cyvono.rever.ui.community.community_profile;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * One instance per callback. Each value the stream emits is passed uncast to
 * deleteCommunityOnNext.
 */
public final class DeleteCommunityNextConsumer implements Consumer {
    public final Function1 callback;

    public DeleteCommunityNextConsumer(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object value) {
        CommunityViewModel.deleteCommunityOnNext(callback, value);
    }
}
